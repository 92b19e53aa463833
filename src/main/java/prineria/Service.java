/*
 * Records a service job in a Swing form: it proposes the next service number, lets the user pick a
 * mechanic and spare parts, and stores each part line in the isi table with its quantity, discount
 * and amount, keyed by service number and part code. The constructor builds the widgets, fills
 * txtNoService, and loads both combo boxes together with code arrays whose indexes match the combo
 * indexes. The shared field kd_sp carries the chosen part code into the lookup, add, change and
 * delete paths, so a part must be picked before those buttons act on the intended line. BUAT BARU
 * inserts the services header with the customer code set by ambilPelanggan, and KELUAR writes the
 * sum of the table's Total column into that header before closing. Each database method gets its
 * Connection from objKoneksi.bukaKoneksi() at its start.
 */
package prineria;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * As a Swing frame its handlers run on the event dispatch thread, so each query made inside them
 * holds up the form until it returns.
 */
public class Service extends javax.swing.JFrame {

    /**
     * Part code of the line being worked on. detilSpareParts sets it from a name lookup, while
     * tambahData and the service-type handlers set it from kodeSpare at the combo index; cariData,
     * ubahData and hapusData use it as the second key of the isi row.
     */
    public String kd_sp;
    /**
     * Customer code given through ambilPelanggan; BUAT BARU writes it into the services header,
     * and only does so when it has more than one character.
     */
    public String kodePelanggan = "";

    /**
     * Each database method calls bukaKoneksi() on this object for the Connection it uses.
     */
    Koneksi objKoneksi;
    /**
     * Both arrays map a combo index to a database code, with the text "NULL" at index 0 to match
     * the "-- Pilih --" entry. kodeMekanik gets 99 slots here, room for that entry plus 98
     * mechanics; kodeSpare is only created in tampilNamaSpareParts, sized from the part count.
     */
    String[] kodeSpare, kodeMekanik = new String[99];
    /**
     * Holds the row most recently appended to the table model; each append builds a new Vector for
     * it.
     */
    Vector row;

    /**
     * Model behind tbServices. tambahData and the service-type handlers cast it from the table's
     * current model before appending, while cariData(String) and dataTable replace it with a new
     * model and install that in the table.
     */
    private DefaultTableModel tabmode;
    private javax.swing.JComboBox<String> cbMeka;
    private javax.swing.JComboBox<String> cmbSpareParts;
    private javax.swing.ButtonGroup gpDiskon;
    private javax.swing.JButton jBBuatBaru;
    private javax.swing.JButton jBHapus;
    private javax.swing.JButton jBKeluar;
    private javax.swing.JButton jBTambah;
    private javax.swing.JButton jBUbah;
    private javax.swing.JLabel jLDiscount;
    private javax.swing.JLabel jLHarga;
    private javax.swing.JLabel jLJumlah;
    private javax.swing.JLabel jLNoService;
    private javax.swing.JLabel jLTipeServis;
    private javax.swing.JLabel jLSpareParts;
    private javax.swing.JLabel jLMekanik;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollBar jScrollBar1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JRadioButton rb0;
    private javax.swing.JRadioButton rb10;
    private javax.swing.JRadioButton rb15;
    private javax.swing.JRadioButton rb5;
    private javax.swing.JRadioButton rbBesar;
    private javax.swing.JRadioButton rbServisNormal;
    private javax.swing.JRadioButton rbServisRingan;
    /**
     * Five columns: No, Sparepart, Harga, quantity and Total; KELUAR sums column 4.
     */
    private javax.swing.JTable tbServices;
    private javax.swing.ButtonGroup tipeServis;
    private javax.swing.JTextField txtHarga;
    private javax.swing.JTextField txtJumlah;
    private javax.swing.JTextField txtNoService;

    public Service() {
        // initComponents must run first because autoNumber and tampilNamaSpareParts write into
        // txtNoService and the combo boxes it creates; objKoneksi must exist before either of them
        // queries.
        initComponents();
        objKoneksi = new Koneksi();
        kd_sp = "";
        autoNumber();
        tampilNamaSpareParts();
    }

    // next service number after the last one stored, as SER + three digits
    private void autoNumber() {
        // Used as the last number when services has no rows, so an empty table yields SER001.
        String no_Service = "SER000";
        int i = 0;
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            Statement st = conn.createStatement();
            // Sorted as text; with the fixed SER prefix and exactly three digits, text order
            // matches numeric order.
            String sql = "select no_Service from services order by no_Service";
            ResultSet rs = st.executeQuery(sql);
            // This keeps the last row, which is the highest service number.
            while (rs.next()) {
                no_Service = rs.getString("no_Service");
            }
            // Drops the three-letter prefix, leaving only the digits.
            no_Service = no_Service.substring(3);
            // Digits that do not parse raise NumberFormatException, which the SQLException handler
            // below does not catch.
            i = Integer.parseInt(no_Service) + 1;
            no_Service = "00" + i;
            // Pads with two zeros and keeps the last three characters. Example: SER041 gives 41,
            // then 42, then "0042", then SER042; SER999 gives 1000, then "001000", and wraps to
            // SER000.
            no_Service = "SER" + no_Service.substring(no_Service.length() - 3);
            txtNoService.setText(no_Service);
            conn.close();
            st.close();
        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Creates each widget, places it at absolute coordinates and connects each listener to its
     * handler method; nothing here touches the database.
     */
    private void initComponents() {

        jScrollBar1 = new javax.swing.JScrollBar();
        gpDiskon = new javax.swing.ButtonGroup();
        tipeServis = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jLNoService = new javax.swing.JLabel();
        jLDiscount = new javax.swing.JLabel();
        jLHarga = new javax.swing.JLabel();
        jLJumlah = new javax.swing.JLabel();
        txtNoService = new javax.swing.JTextField();
        cmbSpareParts = new javax.swing.JComboBox<>();
        txtHarga = new javax.swing.JTextField();
        txtJumlah = new javax.swing.JTextField();
        jBBuatBaru = new javax.swing.JButton();
        jBTambah = new javax.swing.JButton();
        jBUbah = new javax.swing.JButton();
        jBKeluar = new javax.swing.JButton();
        jBHapus = new javax.swing.JButton();
        rb5 = new javax.swing.JRadioButton();
        rb10 = new javax.swing.JRadioButton();
        rb15 = new javax.swing.JRadioButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbServices = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLTipeServis = new javax.swing.JLabel();
        jLSpareParts = new javax.swing.JLabel();
        cbMeka = new javax.swing.JComboBox<>();
        jLMekanik = new javax.swing.JLabel();
        rbBesar = new javax.swing.JRadioButton();
        rbServisNormal = new javax.swing.JRadioButton();
        rbServisRingan = new javax.swing.JRadioButton();
        rb0 = new javax.swing.JRadioButton();

        // Closing the window through its frame button disposes it without running the KELUAR
        // handler, so services.total is not updated on that path.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLNoService.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jLNoService.setForeground(new java.awt.Color(25, 26, 29));
        jLNoService.setText("NO SERVICE :");
        jPanel1.add(jLNoService, new org.netbeans.lib.awtextra.AbsoluteConstraints(36, 92, -1, -1));

        jLDiscount.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jLDiscount.setForeground(new java.awt.Color(25, 26, 29));
        jLDiscount.setText("DISCOUNT :");
        jPanel1.add(jLDiscount, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 260, -1, -1));

        jLHarga.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jLHarga.setForeground(new java.awt.Color(25, 26, 29));
        jLHarga.setText("HARGA :");
        jPanel1.add(jLHarga, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 200, 50, -1));

        jLJumlah.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jLJumlah.setForeground(new java.awt.Color(25, 26, 29));
        jLJumlah.setText("JUMLAH :");
        jPanel1.add(jLJumlah, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 230, -1, -1));

        txtNoService.setForeground(new java.awt.Color(51, 0, 153));
        txtNoService.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtNoServiceActionPerformed(evt);
            }
        });
        txtNoService.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtNoServiceKeyPressed(evt);
            }
        });
        jPanel1.add(txtNoService, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 90, 110, -1));

        cmbSpareParts.setBackground(new java.awt.Color(25, 26, 29));
        cmbSpareParts.setForeground(new java.awt.Color(255, 255, 255));
        cmbSpareParts.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbSparePartsActionPerformed(evt);
            }
        });
        jPanel1.add(cmbSpareParts, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 170, 110, -1));

        txtHarga.setForeground(new java.awt.Color(51, 0, 153));
        txtHarga.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtHargaActionPerformed(evt);
            }
        });
        jPanel1.add(txtHarga, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 200, 110, -1));

        txtJumlah.setForeground(new java.awt.Color(51, 0, 153));
        txtJumlah.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtJumlahActionPerformed(evt);
            }
        });
        jPanel1.add(txtJumlah, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 230, 30, -1));

        jBBuatBaru.setBackground(new java.awt.Color(25, 26, 29));
        jBBuatBaru.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jBBuatBaru.setForeground(new java.awt.Color(255, 255, 255));
        jBBuatBaru.setText("BUAT BARU");
        jBBuatBaru.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBBuatBaruActionPerformed(evt);
            }
        });
        jPanel1.add(jBBuatBaru, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 90, -1, -1));

        jBTambah.setBackground(new java.awt.Color(25, 26, 29));
        jBTambah.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jBTambah.setForeground(new java.awt.Color(255, 255, 255));
        jBTambah.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gambar/save (1).png"))); // NOI18N
        jBTambah.setText("TAMBAH");
        jBTambah.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBTambahActionPerformed(evt);
            }
        });
        jPanel1.add(jBTambah, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 100, 110, 30));

        jBUbah.setBackground(new java.awt.Color(25, 26, 29));
        jBUbah.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jBUbah.setForeground(new java.awt.Color(255, 255, 255));
        jBUbah.setIcon(new javax.swing.ImageIcon("C:\\Users\\user\\Downloads\\pencil.png")); // NOI18N
        jBUbah.setText("UBAH");
        jBUbah.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBUbahActionPerformed(evt);
            }
        });
        jPanel1.add(jBUbah, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 150, 110, -1));

        jBKeluar.setBackground(new java.awt.Color(25, 26, 29));
        jBKeluar.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jBKeluar.setForeground(new java.awt.Color(255, 255, 255));
        jBKeluar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gambar/logout (1).png"))); // NOI18N
        jBKeluar.setText("KELUAR");
        jBKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBKeluarActionPerformed(evt);
            }
        });
        jPanel1.add(jBKeluar, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 250, 110, 30));

        jBHapus.setBackground(new java.awt.Color(25, 26, 29));
        jBHapus.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jBHapus.setForeground(new java.awt.Color(255, 255, 255));
        jBHapus.setIcon(new javax.swing.ImageIcon("C:\\Users\\user\\Downloads\\delete.png")); // NOI18N
        jBHapus.setText("HAPUS");
        jBHapus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBHapusActionPerformed(evt);
            }
        });
        jPanel1.add(jBHapus, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 200, 110, 30));

        rb5.setBackground(new java.awt.Color(255, 255, 255));
        // rb0, rb5, rb10 and rb15 share gpDiskon, so at most one discount is selected;
        // clearSelection after an add leaves none selected, which both discount chains read as 0.
        gpDiskon.add(rb5);
        rb5.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        rb5.setForeground(new java.awt.Color(25, 26, 29));
        rb5.setText("5%");
        rb5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rb5ActionPerformed(evt);
            }
        });
        jPanel1.add(rb5, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 260, -1, -1));

        rb10.setBackground(new java.awt.Color(255, 255, 255));
        gpDiskon.add(rb10);
        rb10.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        rb10.setForeground(new java.awt.Color(25, 26, 29));
        rb10.setText("10%");
        rb10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rb10ActionPerformed(evt);
            }
        });
        jPanel1.add(rb10, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 260, -1, -1));

        rb15.setBackground(new java.awt.Color(255, 255, 255));
        gpDiskon.add(rb15);
        rb15.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        rb15.setForeground(new java.awt.Color(25, 26, 29));
        rb15.setText("15%");
        rb15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rb15ActionPerformed(evt);
            }
        });
        jPanel1.add(rb15, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 260, -1, -1));

        tbServices.setBackground(new java.awt.Color(25, 26, 29));
        tbServices.setForeground(new java.awt.Color(255, 255, 255));
        // The initial model reports String for all five columns; rows appended later may carry
        // Integer or Double values, which the table shows as their text.
        tbServices.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                },
                new String[]{
                    "No", "Sparepart", "Harga", "Jumlah", "Total"
                }
        ) {
            Class[] types = new Class[]{
                String.class, String.class, String.class, String.class, String.class
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        jScrollPane1.setViewportView(tbServices);
        // The model above has five columns, so column 4 exists whenever this runs.
        if (tbServices.getColumnModel().getColumnCount() > 0) {
            tbServices.getColumnModel().getColumn(4).setResizable(false);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 300, 550, 127));

        jPanel2.setBackground(new java.awt.Color(25, 26, 29));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Bernard MT Condensed", 1, 24)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("DATA SERVICE");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 20, -1, -1));

        jLabel2.setFont(new java.awt.Font("Algerian", 1, 24)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(219, 61, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 550, 70));

        jLTipeServis.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jLTipeServis.setForeground(new java.awt.Color(25, 26, 29));
        jLTipeServis.setText("TIPE SERVIS :");
        jPanel1.add(jLTipeServis, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 140, -1, -1));

        jLSpareParts.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jLSpareParts.setForeground(new java.awt.Color(25, 26, 29));
        jLSpareParts.setText("SPARE PART :");
        jPanel1.add(jLSpareParts, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 170, -1, -1));

        cbMeka.setBackground(new java.awt.Color(25, 26, 29));
        cbMeka.setForeground(new java.awt.Color(255, 255, 255));
        cbMeka.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbMekaActionPerformed(evt);
            }
        });
        jPanel1.add(cbMeka, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 140, 110, -1));

        jLMekanik.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        jLMekanik.setForeground(new java.awt.Color(25, 26, 29));
        jLMekanik.setText("MEKANIK :");
        jPanel1.add(jLMekanik, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 140, -1, -1));

        rbBesar.setBackground(new java.awt.Color(255, 255, 255));
        // Normal, Ringan and Besar share tipeServis; Normal starts selected, and declining a
        // confirm dialog puts the selection back on Normal.
        tipeServis.add(rbBesar);
        rbBesar.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        rbBesar.setForeground(new java.awt.Color(25, 26, 29));
        rbBesar.setText("Besar");
        rbBesar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbBesarActionPerformed(evt);
            }
        });
        jPanel1.add(rbBesar, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 220, -1, -1));

        rbServisNormal.setBackground(new java.awt.Color(255, 255, 255));
        tipeServis.add(rbServisNormal);
        rbServisNormal.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        rbServisNormal.setForeground(new java.awt.Color(25, 26, 29));
        rbServisNormal.setSelected(true);
        rbServisNormal.setText("Normal");
        rbServisNormal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbServisNormalActionPerformed(evt);
            }
        });
        jPanel1.add(rbServisNormal, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 160, -1, -1));

        rbServisRingan.setBackground(new java.awt.Color(255, 255, 255));
        tipeServis.add(rbServisRingan);
        rbServisRingan.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        rbServisRingan.setForeground(new java.awt.Color(25, 26, 29));
        rbServisRingan.setText("Ringan");
        rbServisRingan.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbServisRinganActionPerformed(evt);
            }
        });
        jPanel1.add(rbServisRingan, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 190, -1, -1));

        rb0.setBackground(new java.awt.Color(255, 255, 255));
        gpDiskon.add(rb0);
        rb0.setFont(new java.awt.Font("Bernard MT Condensed", 0, 14)); // NOI18N
        rb0.setForeground(new java.awt.Color(25, 26, 29));
        // 0% starts selected, so the first line added uses no discount unless the user changes it.
        rb0.setSelected(true);
        rb0.setText("0%");
        rb0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rb0ActionPerformed(evt);
            }
        });
        jPanel1.add(rb0, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 260, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 550, 430));

        pack();
    }

    /**
     * Clears the quantity and selects 5%, not 0%, as the discount for the next line.
     */
    private void bersih() {
        txtJumlah.setText("");
        rb5.setSelected(true);
    }

    /**
     * Must be called before BUAT BARU for the header insert to run; main passes the first program
     * argument here.
     */
    public void ambilPelanggan(String kode) {
        kodePelanggan = kode;
        System.out.println("Menu Service kd_Pel : " + kodePelanggan);
    }

    /**
     * Loads the part and mechanic combo boxes and their parallel code arrays over one connection,
     * reusing a single Statement for three queries.
     */
    private void tampilNamaSpareParts() {
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            Statement st2 = conn.createStatement();
            String sql2 = "select * from spareparts order by kd_Sp";
            String sql = "SELECT COUNT(kd_Sp) as Jumlah FROM spareparts";
            // Counts parts first so kodeSpare gets one slot per part plus index 0; COUNT returns
            // one row even for an empty table, which gives an array of size 1.
            ResultSet result = st2.executeQuery(sql);
            if (result.next()) {
                kodeSpare = new String[result.getInt(1) + 1];
            }
            // Running a new query on the same Statement closes its previous ResultSet, so each
            // result must be read to the end before the next query starts.
            ResultSet ra = st2.executeQuery(sql2);
            int x = 1;
            cmbSpareParts.addItem("-- Pilih --");
            kodeSpare[0] = "NULL";
            // Rows arrive ordered by kd_Sp and go into the combo and into kodeSpare in step, so
            // combo index x names the part whose code is kodeSpare[x].
            while (ra.next()) {
                cmbSpareParts.addItem(ra.getString("nm_Sp"));
                kodeSpare[x] = ra.getString("kd_Sp");
                x++;
            }
            // Same scheme for mechanics, ordered by Kd_Mk, filling cbMeka and kodeMekanik.
            sql = "select *from mekanik order by Kd_Mk ASC";
            result = st2.executeQuery(sql);
            cbMeka.addItem("-- Pilih --");
            kodeMekanik[0] = "NULL";
            x = 1;
            while (result.next()) {
                cbMeka.addItem(result.getString("Nm_Mk"));
                kodeMekanik[x] = result.getString("Kd_Mk");
                x++;
            }
            conn.close();
            st2.close();

        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    private void rb15ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * detilSpareParts must run first, because cariData keys its lookup on the kd_sp value that it
     * sets.
     */
    private void cmbSparePartsActionPerformed(java.awt.event.ActionEvent evt) {
        detilSpareParts();
        cariData();
    }

    /**
     * Looks the part up by its shown name; when several parts share a name, only the first
     * returned row is used. For "-- Pilih --" no row matches, so txtHarga and kd_sp keep their
     * previous values.
     */
    private void detilSpareParts() {
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            String sql = "select *from spareparts where nm_Sp = ?";
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, String.valueOf(cmbSpareParts.getSelectedItem()));
            ResultSet rs = st.executeQuery();
            if (rs.next()) {
                txtHarga.setText(rs.getString("harga"));
                kd_sp = rs.getString("kd_Sp");
            }
            conn.close();
            st.close();
            System.out.println(kd_sp);
        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    private void rb10ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Clearing the discount group after an add means the next line starts with no discount button
     * selected, which counts as 0%.
     */
    private void jBTambahActionPerformed(java.awt.event.ActionEvent evt) {
        tambahData();
        gpDiskon.clearSelection();
    }

    /**
     * Computes the line amount from price, quantity and the chosen discount, inserts the line into
     * isi and appends the same line to the table.
     */
    private void tambahData() {
        tabmode = (DefaultTableModel) tbServices.getModel();
        double discount = 0.00;
        double jml_Bayar = 0;
        // The buttons are exclusive, so at most one branch sets the value; with none selected,
        // 0.00 is kept.
        if (rb0.isSelected()) {
            discount = 0.00;
        }
        if (rb5.isSelected()) {
            discount = 0.05;
        }
        if (rb10.isSelected()) {
            discount = 0.10;
        }
        if (rb15.isSelected()) {
            discount = 0.15;
        }
        int pointer = cmbSpareParts.getSelectedIndex();
        // Takes the code from kodeSpare at the combo index, not from the name lookup; index 0
        // gives the text "NULL".
        kd_sp = kodeSpare[pointer];
        // Both fields must hold whole numbers, or NumberFormatException escapes this method. The
        // product is taken in int before widening to double, so it wraps above 2147483647.
        // Example: price 25000, quantity 3 and 10% give 75000 minus 7500, or 67500.0.
        jml_Bayar = (Integer.parseInt(txtHarga.getText()) * Integer.parseInt(txtJumlah.getText()));
        jml_Bayar = jml_Bayar - (jml_Bayar * discount);
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            // Positional values in the order service number, part code, quantity, discount
            // fraction and amount.
            String sql = "insert into isi values(?,?,?,?,?)";
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, txtNoService.getText());
            st.setString(2, kd_sp);
            st.setString(3, txtJumlah.getText());
            st.setDouble(4, discount);
            st.setDouble(5, jml_Bayar);
            System.out.println(sql);
            int sukses = st.executeUpdate();
            if (sukses > 0) {
                JOptionPane.showMessageDialog(rootPane, "Data Berhasil di Tambahkan");
            } else {
                JOptionPane.showMessageDialog(rootPane, "Data Tidak Berhasil di Tambahkan");
            }
            // The row is appended whatever count executeUpdate returned; only an SQLException
            // skips it. Its number is the current row count plus one.
            int no = tabmode.getRowCount();
            no++;
            row = new Vector();
            row.add(no);
            row.add(cmbSpareParts.getSelectedItem().toString());
            row.add(txtHarga.getText());
            row.add(txtJumlah.getText());
            // Total holds the discounted Double, which KELUAR later sums.
            row.add(jml_Bayar);
            tabmode.addRow(row);
            conn.close();
            st.close();
        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    private void txtNoServiceActionPerformed(java.awt.event.ActionEvent evt) {
        cariData();
    }

    /**
     * Loads the isi line for the shown service number and kd_sp into the quantity and discount
     * inputs. A hit enables only UBAH and HAPUS; a miss enables only TAMBAH, clears the quantity
     * and selects 5%.
     */
    private void cariData() {
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            String sql = "select * from isi where no_Service = ? and kd_Sp = ?";
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, txtNoService.getText());
            st.setString(2, kd_sp);
            ResultSet rs = st.executeQuery();
            if (rs.next()) {
                txtJumlah.setText(rs.getString("jml_Item"));
                // The stored discount is matched by its text, so it must read back as "0.05",
                // "0.1" or "0.15". A discount of 0 matches none of them and keeps 0% selected.
                rb0.setSelected(true);
                if (rs.getString("discount").equals("0.05")) {
                    rb5.setSelected(true);
                }
                if (rs.getString("discount").equals("0.1")) {
                    rb10.setSelected(true);
                }
                if (rs.getString("discount").equals("0.15")) {
                    rb15.setSelected(true);
                }
                // inisialisasi disables all three buttons first, so only the ones enabled after it
                // stay active.
                inisialisasi();
                jBUbah.setEnabled(true);
                jBHapus.setEnabled(true);
            } else {
                inisialisasi();
                jBTambah.setEnabled(true);
                txtJumlah.setText("");
                rb5.setSelected(true);
            }
            conn.close();
            st.close();
        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Shows the stored lines of service param, then loads the current part's line as cariData()
     * does. If services has no row for param, the table is replaced with an empty one and the
     * inputs stay as they were.
     */
    private void cariData(String param) {
        try {
            String ceksql = "SELECT * FROM services WHERE no_Service = ?";
            Object[] kolom = {"No", "Sparepart", "Harga", "Qty", "Total"};
            // The new model's fourth header reads "Qty" instead of the initial "Jumlah".
            tabmode = new DefaultTableModel(null, kolom);
            Connection conn = objKoneksi.bukaKoneksi();
            PreparedStatement stCek = conn.prepareStatement(ceksql);
            stCek.setString(1, param);
            String sql = "select * from isi where no_Service = ? and kd_Sp = ?";
            ResultSet rCek = stCek.executeQuery();
            if (rCek.next()) {
                PreparedStatement st = conn.prepareStatement(sql);
                // This lookup takes the number from txtNoService, not from param; each caller
                // passes that field's text, so the two agree.
                st.setString(1, txtNoService.getText());
                st.setString(2, kd_sp);
                ResultSet rs = st.executeQuery();
                // Joins each line to its part for name and price, restricted to this service, and
                // numbers the rows from 1 in result order.
                sql = "Select spare.nm_Sp, isi.jml_Item, isi.discount, spare.harga, isi.jml_Bayar FROM isi, spareparts as spare WHERE isi.kd_Sp = spare.kd_Sp AND isi.no_Service=?";
                PreparedStatement stTampil = conn.prepareStatement(sql);
                stTampil.setString(1, param);
                ResultSet rtampil = stTampil.executeQuery();
                int x = 1;
                while (rtampil.next()) {
                    // Each cell is stored as a String, including Total, which KELUAR parses back
                    // with Double.valueOf.
                    String[] data = {x + "", rtampil.getString("nm_Sp"), rtampil.getString("harga"), rtampil.getString("jml_Item"), rtampil.getString("jml_Bayar")};
                    tabmode.addRow(data);
                    x++;
                }
                tbServices.setModel(tabmode);
                if (rs.next()) {
                    txtJumlah.setText(rs.getString("jml_Item"));
                    rb0.setSelected(true);
                    if (rs.getString("discount").equals("0.05")) {
                        rb5.setSelected(true);
                    }
                    if (rs.getString("discount").equals("0.1")) {
                        rb10.setSelected(true);
                    }
                    if (rs.getString("discount").equals("0.15")) {
                        rb15.setSelected(true);
                    }
                    inisialisasi();
                    jBUbah.setEnabled(true);
                    jBHapus.setEnabled(true);
                } else {
                    inisialisasi();
                    jBTambah.setEnabled(true);
                    txtJumlah.setText("");
                    rb5.setSelected(true);
                }
                conn.close();
                st.close();
            } else {
                // An unknown service number clears the table instead of keeping the previous
                // service's lines.
                tabmode = new DefaultTableModel(null, kolom);
                tbServices.setModel(tabmode);
                conn.close();
            }

        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    private void txtHargaActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Replaces the table with the lines of all services, joined to part names and prices and
     * numbered from 1; any exception only prints a stack trace.
     */
    private void dataTable() {
        Object[] kolom = {"No", "Sparepart", "Harga", "Qty", "Total"};
        tabmode = new DefaultTableModel(null, kolom);
        tbServices.setModel(tabmode);
        String sql = "Select spare.nm_Sp, isi.jml_Item, isi.discount, spare.harga, isi.jml_Bayar FROM isi, spareparts as spare WHERE isi.kd_Sp = spare.kd_Sp";
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            Statement st = conn.createStatement();
            ResultSet rs = st.executeQuery(sql);
            int x = 1;
            while (rs.next()) {
                String[] data = {x + "", rs.getString("nm_Sp"), rs.getString("harga"), rs.getString("jml_Item"), rs.getString("jml_Bayar")};
                tabmode.addRow(data);
                x++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void txtJumlahActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void rb5ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jBUbahActionPerformed(java.awt.event.ActionEvent evt) {
        ubahData();
    }

    /**
     * Recomputes the amount for the shown line from the current price, quantity and discount, and
     * updates that isi row in place.
     */
    private void ubahData() {
        // Starts at 0.00, which covers both 0% and no discount button selected.
        double discount = 0.00;
        double jml_Bayar = 0;
        if (rb5.isSelected()) {
            discount = 0.05;
        }
        if (rb10.isSelected()) {
            discount = 0.10;
        }
        if (rb15.isSelected()) {
            discount = 0.15;
        }
        // Same rules as in tambahData: whole numbers only and an int product. Example: price
        // 40000, quantity 2 and 5% give 80000 minus 4000, or 76000.0.
        jml_Bayar = (Integer.parseInt(txtHarga.getText()) * Integer.parseInt(txtJumlah.getText()));
        jml_Bayar = jml_Bayar - (jml_Bayar * discount);
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            // Keyed by service number and kd_sp, so the part selected or looked up last decides
            // which line changes; when no row matches, the failure dialog is shown.
            String sql = "update isi set jml_Item= ?, discount =?, jml_Bayar=? where no_Service = ? and kd_Sp = ?";
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, txtJumlah.getText());
            st.setDouble(2, discount);
            st.setDouble(3, jml_Bayar);
            st.setString(4, txtNoService.getText());
            st.setString(5, kd_sp);
            int sukses = st.executeUpdate();
            if (sukses > 0) {
                JOptionPane.showMessageDialog(rootPane, "Data Berhasil di Ubah");
                // The table is loaded again, so it shows the new quantity and total.
                cariData(txtNoService.getText());
                // Runs after cariData(String), which may have enabled UBAH and HAPUS again, so all
                // three buttons end up disabled until the next lookup.
                inisialisasi();
            } else {
                JOptionPane.showMessageDialog(rootPane, "Data Tidak Berhasil di Ubah");
            }
            conn.close();
            st.close();
        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    private void jBHapusActionPerformed(java.awt.event.ActionEvent evt) {
        hapusData();
    }

    /**
     * Removes the isi line for the shown service number and kd_sp.
     */
    private void hapusData() {
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            String sql = "delete from isi where no_Service = ? and kd_Sp = ?";
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, txtNoService.getText());
            st.setString(2, kd_sp);
            int sukses = st.executeUpdate();
            if (sukses > 0) {
                JOptionPane.showMessageDialog(rootPane, "Data Berhasil di Hapus");
                // The table is loaded again without the deleted line.
                cariData(txtNoService.getText());
                // The reload above no longer finds the line and enables TAMBAH; bersih and
                // inisialisasi then reset the inputs and disable all three buttons.
                bersih();
                inisialisasi();
            } else {
                JOptionPane.showMessageDialog(rootPane, "Data Tidak Berhasil di Hapus");
            }
            conn.close();
            st.close();
        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Sums the Total column and writes it into the services header; the window closes only when no
     * SQLException occurs.
     */
    private void jBKeluarActionPerformed(java.awt.event.ActionEvent evt) {
        int i = tbServices.getRowCount();
        double totalService = 0.0;
        for (int x = 0; x < i; x++) {
            // Cells may be a Double (added on this form) or a String (loaded from the database);
            // both pass through toString and Double.valueOf. Example: 67500.0 and "76000.0" give
            // 143500.0. An empty table writes 0.0.
            totalService += Double.valueOf(tbServices.getValueAt(x, 4).toString());
        }
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            // A service number with no header row updates nothing, and the form still closes.
            String sql = "UPDATE services SET total =? WHERE no_Service=?";
            PreparedStatement st = conn.prepareStatement(sql);
            st.setDouble(1, totalService);
            st.setString(2, txtNoService.getText());
            System.out.println(sql);
            st.executeUpdate();
            conn.close();
            st.close();
        } catch (SQLException e) {
            System.out.println(e.getMessage());
            // The form stays open, so KELUAR can be pressed again.
            JOptionPane.showMessageDialog(rootPane, "Total Tidak Berhasil di Simpan");
            return;
        }
        dispose();
    }

    /**
     * With a customer code set, inserts the services header for the shown number; otherwise it
     * draws a fresh number and resets the inputs.
     */
    private void jBBuatBaruActionPerformed(java.awt.event.ActionEvent evt) {
        // The mechanic combo is locked in both branches, and nothing on this form enables it
        // again.
        cbMeka.setEnabled(false);
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        Date sekarang = new Date();
        // The current date is sent as text in year-month-day form.
        String strDate = sdfDate.format(sekarang);
        // Without ambilPelanggan the code is empty, and like a one-character code it takes the else
        // branch.
        if (kodePelanggan.length() > 1) {
            JOptionPane.showMessageDialog(this, "Kode Pelanggan sudah terpilih\nKode : " + kodePelanggan);
            try {
                Connection conn = objKoneksi.bukaKoneksi();
                // Positional values in the order service number, date, total 0, customer code and
                // mechanic code; KELUAR later replaces the 0 total.
                String sql = "insert into services values(?,?,0,?,?)";
                PreparedStatement st = conn.prepareStatement(sql);
                st.setString(1, txtNoService.getText());
                st.setString(2, strDate);
                st.setString(3, kodePelanggan);
                // Index 0, the "-- Pilih --" entry, sends the text "NULL" as the mechanic code.
                st.setString(4, kodeMekanik[cbMeka.getSelectedIndex()]);
                System.out.println(sql);
                st.executeUpdate();
                conn.close();
                st.close();
            } catch (SQLException e) {
                System.out.println(e.getMessage());
                JOptionPane.showMessageDialog(this, "Service Tidak Berhasil di Buat");
            }
        } else {
            // autoNumber reads the highest stored number again, so a header inserted earlier moves
            // the proposed number one step on.
            autoNumber();
            bersih();
            inisialisasi();

        }
    }

    private void txtNoServiceKeyPressed(KeyEvent evt) {
        // Enter also fires the field's action listener, which runs cariData() after this key
        // listener.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Loads the table and the current part's line for the typed number.
            cariData(txtNoService.getText());
        }
    }

    private void cbMekaActionPerformed(java.awt.event.ActionEvent evt) {
        detailMekanik();
        cariMekanik();
    }

    /**
     * After confirmation, adds a fixed list of part lines to the shown service, each with quantity
     * 1, no discount and the part's price as its amount. Declining puts the selection back on
     * Normal.
     */
    private void rbBesarActionPerformed(java.awt.event.ActionEvent evt) {
        int answer = JOptionPane.showConfirmDialog(null, "Anda yakin Memilih servis besar ?", "Info", JOptionPane.YES_NO_OPTION);
        if (answer == JOptionPane.YES_OPTION) {
            tabmode = (DefaultTableModel) tbServices.getModel();
            int pointer = cmbSpareParts.getSelectedIndex();
            // kd_sp is set from the part combo, but the lines below use their own code list.
            kd_sp = kodeSpare[pointer];
            // Each row's name and price are stored at the position of its code in sparepart, so
            // the row order does not matter. A code that is not found keeps price 0.0 and an
            // empty name.
            String[] sparepart = {"SP01", "SP06", "SP07", "SP08", "SP09", "SP10", "SP13", "SP15", "SP16", "SP17", "SP18", "SP19", "SP20"};
            String[] nmSparepart = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            double[] harga = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
            try {
                String sql = "SELECT * FROM spareparts WHERE kd_SP IN (\"SP01\",\"SP06\",\"SP07\",\"SP08\",\"SP09\",\"SP10\",\"SP13\",\"SP15\",\"SP16\",\"SP17\",\"SP18\",\"SP19\",\"SP20\")";
                Connection conn = objKoneksi.bukaKoneksi();
                Statement st1 = conn.createStatement();
                ResultSet res = st1.executeQuery(sql);
                while (res.next()) {
                    // indexOf gives the position in sparepart where the returned row's price and
                    // name are stored.
                    int x = Arrays.asList(sparepart).indexOf(res.getString("kd_Sp"));
                    harga[x] = res.getDouble("harga");
                    nmSparepart[x] = res.getString("nm_Sp");
                }
                sql = "insert into isi values(?,?,?,?,?)";
                PreparedStatement st = conn.prepareStatement(sql);
                // The whole list is batched, including codes that matched no part, which are
                // inserted with amount 0.0.
                for (int y = 0; y < sparepart.length; y++) {
                    st.setString(1, txtNoService.getText());
                    st.setString(2, sparepart[y]);
                    st.setInt(3, 1);
                    st.setDouble(4, 0.00);
                    st.setDouble(5, harga[y]);
                    st.addBatch();
                }
                // The batch is sent once; if it fails, the SQLException skips the table rows
                // below.
                st.executeBatch();
                System.out.println(sql);
                // Numbering continues after the existing rows. Example: with 3 rows shown, the new
                // rows are numbered 4 to 16.
                int no = tabmode.getRowCount();
                no++;
                for (int z = 0; z < sparepart.length; z++) {
                    row = new Vector();
                    row.add(no + z);
                    row.add(nmSparepart[z]);
                    // Harga and Total get the same Double, since the quantity is 1 and the
                    // discount 0.
                    row.add(harga[z]);
                    row.add(1);
                    row.add(harga[z]);
                    tabmode.addRow(row);
                }
                conn.close();
                st.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            rbServisNormal.setSelected(true);
        }
    }

    private void rbServisNormalActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Same flow as Besar with a five-code list: confirm, read prices, batch-insert with quantity 1
     * and no discount, then append rows. Example: on an empty table the new rows are numbered 1 to
     * 5.
     */
    private void rbServisRinganActionPerformed(java.awt.event.ActionEvent evt) {
        int answer = JOptionPane.showConfirmDialog(null, "Anda yakin Memilih servis ringan ?", "Info", JOptionPane.YES_NO_OPTION);
        if (answer == JOptionPane.YES_OPTION) {
            tabmode = (DefaultTableModel) tbServices.getModel();
            int pointer = cmbSpareParts.getSelectedIndex();
            kd_sp = kodeSpare[pointer];
            // As in the Besar list, each row is stored at the position of its code.
            String[] sparepart = {"SP01", "SP06", "SP07", "SP09", "SP17"};
            String[] nmSparepart = {"", "", "", "", ""};
            double[] harga = {0.0, 0.0, 0.0, 0.0, 0.0};
            try {
                String sql = "SELECT * FROM spareparts WHERE kd_SP IN (\"SP01\",\"SP06\",\"SP07\",\"SP09\",\"SP17\")";
                Connection conn = objKoneksi.bukaKoneksi();
                Statement st1 = conn.createStatement();
                ResultSet res = st1.executeQuery(sql);
                while (res.next()) {
                    int x = Arrays.asList(sparepart).indexOf(res.getString("kd_Sp"));
                    harga[x] = res.getDouble("harga");
                    nmSparepart[x] = res.getString("nm_Sp");
                }
                sql = "insert into isi values(?,?,?,?,?)";
                PreparedStatement st = conn.prepareStatement(sql);
                for (int y = 0; y < sparepart.length; y++) {
                    st.setString(1, txtNoService.getText());
                    st.setString(2, sparepart[y]);
                    st.setInt(3, 1);
                    st.setDouble(4, 0.00);
                    st.setDouble(5, harga[y]);
                    st.addBatch();
                }
                st.executeBatch();
                System.out.println(sql);
                int no = tabmode.getRowCount();
                no++;
                for (int z = 0; z < sparepart.length; z++) {
                    row = new Vector();
                    row.add(no + z);
                    row.add(nmSparepart[z]);
                    row.add(harga[z]);
                    row.add(1);
                    row.add(harga[z]);
                    tabmode.addRow(row);
                }
                conn.close();
                st.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            rbServisNormal.setSelected(true);
        }
    }

    private void rb0ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void detailMekanik() {
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            String sql = "select *from mekanik where Nm_Mk = ?";
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, String.valueOf(cbMeka.getSelectedItem()));
            st.executeQuery();
            conn.close();
            st.close();
            System.out.println("");
        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    private void cariMekanik() {
        try {
            Connection conn = objKoneksi.bukaKoneksi();
            String sql = "select * from mekanik where Kd_Mk= ?";
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, String.valueOf(cbMeka.getSelectedItem()));
            st.executeQuery();
            conn.close();
            st.close();
        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Selects the Nimbus look and feel when it is installed and otherwise keeps the default; each
     * failure to set it is logged as SEVERE.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Service.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Service.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Service.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Service.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // Builds and shows the frame on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The first argument is the customer code that BUAT BARU stores; none gives an empty code.
                Service service = new Service();
                service.ambilPelanggan(args.length > 0 ? args[0] : "");
                service.setVisible(true);
            }
        });
    }

    /**
     * Disables TAMBAH, UBAH and HAPUS; both cariData methods then enable only the buttons that fit
     * what they found.
     */
    private void inisialisasi() {
        jBTambah.setEnabled(false);
        jBUbah.setEnabled(false);
        jBHapus.setEnabled(false);
    }
}
