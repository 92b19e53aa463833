-- Database of the DATA SERVICE form (prineria.Service). setup.sh loads it once.
CREATE DATABASE prineria;
USE prineria;

CREATE TABLE spareparts (
    kd_Sp VARCHAR(10) PRIMARY KEY,
    nm_Sp VARCHAR(50),
    harga INT
);

CREATE TABLE mekanik (
    Kd_Mk VARCHAR(10) PRIMARY KEY,
    Nm_Mk VARCHAR(50)
);

-- Columns in the order of Service's "insert into services values(?,?,0,?,?)".
CREATE TABLE services (
    no_Service VARCHAR(10) PRIMARY KEY,
    tgl_Service DATE,
    total DOUBLE,
    kd_Pel VARCHAR(10),
    Kd_Mk VARCHAR(10)
);

-- Columns in the order of Service's "insert into isi values(?,?,?,?,?)".
CREATE TABLE isi (
    no_Service VARCHAR(10),
    kd_Sp VARCHAR(10),
    jml_Item INT,
    discount DOUBLE,
    jml_Bayar DOUBLE,
    PRIMARY KEY (no_Service, kd_Sp)
);

INSERT INTO spareparts VALUES
    ('SP01', 'Oli Mesin', 45000),
    ('SP06', 'Filter Oli', 25000),
    ('SP07', 'Busi', 20000),
    ('SP08', 'Filter Udara', 35000),
    ('SP09', 'Minyak Rem', 30000),
    ('SP10', 'Kampas Rem', 60000),
    ('SP13', 'Air Radiator', 15000),
    ('SP15', 'V-Belt', 80000),
    ('SP16', 'Oli Gardan', 40000),
    ('SP17', 'Oli Transmisi', 50000),
    ('SP18', 'Filter Bensin', 32000),
    ('SP19', 'Aki', 250000),
    ('SP20', 'Lampu Depan', 27000);

INSERT INTO mekanik VALUES
    ('MK01', 'Budi'),
    ('MK02', 'Joko'),
    ('MK03', 'Slamet');
