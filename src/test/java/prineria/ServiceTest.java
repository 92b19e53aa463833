/*
 * Tests the service form end to end. Each test empties the service tables, launches the form
 * through Service.main with a customer code, and waits for its frame to show. It then sets fields,
 * picks combo items and clicks buttons on the event thread, reaching private fields by reflection.
 * klikJawab answers the dialogs that handlers raise. Results are checked in the database, through
 * sql with a fresh connection per call, and in the form's table, both flattened to space-joined
 * strings. After each test the form is disposed, so the next buka finds only a newly shown frame.
 */
package prineria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the DATA SERVICE form as main builds it, against the database that setup.sh makes, and
 * answers its dialogs as a user would.
 */
public class ServiceTest {

    /**
     * Set by buka and reset to null by tutup; buka's search loop only runs while this is null.
     */
    private Service form;

    @Before
    public void kosongkan() throws Exception {
        // Only service headers and their lines are cleared; spare parts and mechanics stay as
        // setup.sh made them, so numbering is expected to start again at SER001.
        sql("delete from isi");
        sql("delete from services");
    }

    @After
    public void tutup() throws Exception {
        if (form != null) {
            // Disposing on the event thread and waiting means the old frame is no longer showing
            // when the next buka scans Frame.getFrames.
            SwingUtilities.invokeAndWait(form::dispose);
            form = null;
        }
    }

    @Test
    public void bukaForm() throws Exception {
        buka("PEL01");
        assertEquals("SER001", this.<JTextField>komponen("txtNoService").getText());
        List<String> spareParts = sql("select nm_Sp from spareparts order by kd_Sp");
        spareParts.add(0, "-- Pilih --");
        assertEquals(spareParts, isiCombo("cmbSpareParts"));
        assertEquals(List.of("-- Pilih --", "Budi", "Joko", "Slamet"), isiCombo("cbMeka"));

        // Called mid-test so that form is null again and the second buka picks up the new frame
        // instead of the old one.
        tutup();
        // The number follows the last service, even one with no lines yet.
        sql("insert into services values(?,?,0,?,?)", "SER041", "2026-01-02", "PEL01", "MK01");
        buka("PEL01");
        assertEquals("SER042", this.<JTextField>komponen("txtNoService").getText());
    }

    @Test
    public void buatBaru() throws Exception {
        buka("PEL01");
        pilih("cbMeka", "Joko");
        klikJawab("jBBuatBaru", JOptionPane.OK_OPTION);
        // The row holds the number, today's date, a total of 0, the customer and the mechanic
        // code, with Joko expected to be stored as MK02.
        assertEquals(List.of("SER001 " + LocalDate.now() + " 0 PEL01 MK02"), sql("select * from services"));

        // Without a customer code nothing is stored and the form is reset.
        tutup();
        sql("delete from services");
        buka("");
        pilih("cbMeka", "Joko");
        // Plain klik, since no dialog is expected here; a modal dialog shown from this click would
        // keep invokeAndWait from returning.
        klik("jBBuatBaru");
        assertEquals(List.of(), sql("select * from services"));
        assertFalse(this.<AbstractButton>komponen("jBTambah").isEnabled());
    }

    @Test
    public void pilihSparePart() throws Exception {
        // These lines have no services row, so the form is expected to find lines by service
        // number alone.
        sql("insert into isi values(?,?,?,?,?)", "SER002", "SP07", 2, 0.1, 36000);
        sql("insert into isi values(?,?,?,?,?)", "SER002", "SP01", 1, 0, 45000);
        buka("PEL01");
        isi("txtNoService", "SER002");
        pilih("cmbSpareParts", "Busi");
        // The price comes from the spare part, while the quantity and the 10% discount come from
        // the stored SER002 line; an existing line enables only UBAH and HAPUS.
        assertEquals("20000", this.<JTextField>komponen("txtHarga").getText());
        assertEquals("2", this.<JTextField>komponen("txtJumlah").getText());
        assertTrue(this.<AbstractButton>komponen("rb10").isSelected());
        assertEquals(List.of(false, true, true), tombol());

 // A line without discount selects 0% again.
        pilih("cmbSpareParts", "Oli Mesin");
        assertTrue(this.<AbstractButton>komponen("rb0").isSelected());

        // Filter Oli has no line in SER002, so the quantity is blank and only TAMBAH is enabled.
        pilih("cmbSpareParts", "Filter Oli");
        assertEquals("25000", this.<JTextField>komponen("txtHarga").getText());
        assertEquals("", this.<JTextField>komponen("txtJumlah").getText());
        assertEquals(List.of(true, false, false), tombol());
    }

    @Test
    public void tambah() throws Exception {
        buka("PEL01");
        pilih("cmbSpareParts", "Busi");
        isi("txtJumlah", "2");
        klik("rb10");
        klikJawab("jBTambah", JOptionPane.OK_OPTION);
        pilih("cmbSpareParts", "Oli Mesin");
        isi("txtJumlah", "1");
        klik("rb15");
        klikJawab("jBTambah", JOptionPane.OK_OPTION);
        // Busi is 2 × 20000 = 40000, less 10% = 36000; Oli Mesin is 1 × 45000, less 15% = 38250.
        assertEquals(List.of("SER001 SP01 1 0.15 38250", "SER001 SP07 2 0.1 36000"),
                sql("select * from isi order by kd_Sp"));
        // The first column counts rows from 1, and rows added here show their totals as doubles,
        // such as 36000.0.
        assertEquals(List.of("1 Busi 20000 2 36000.0", "2 Oli Mesin 45000 1 38250.0"), tabel());
    }

    @Test
    public void ubah() throws Exception {
        sql("insert into services values(?,?,0,?,?)", "SER001", "2026-01-02", "PEL01", "MK01");
        sql("insert into isi values(?,?,?,?,?)", "SER001", "SP07", 2, 0.1, 36000);
        buka("PEL01");
        enter("SER001");
        pilih("cmbSpareParts", "Busi");
        isi("txtJumlah", "3");
        klik("rb15");
        klikJawab("jBUbah", JOptionPane.OK_OPTION);
        // The quantity of 3 × 20000 = 60000, less 15%, gives 51000, and the discount 0.15 replaces
        // 0.1 on the same row.
        assertEquals(List.of("SER001 SP07 3 0.15 51000"), sql("select * from isi"));
        assertEquals(List.of("1 Busi 20000 3 51000"), tabel());
    }

    @Test
    public void hapus() throws Exception {
        sql("insert into services values(?,?,0,?,?)", "SER001", "2026-01-02", "PEL01", "MK01");
        sql("insert into isi values(?,?,?,?,?)", "SER001", "SP07", 2, 0.1, 36000);
        sql("insert into isi values(?,?,?,?,?)", "SER001", "SP01", 1, 0, 45000);
        buka("PEL01");
        enter("SER001");
        pilih("cmbSpareParts", "Busi");
        klikJawab("jBHapus", JOptionPane.OK_OPTION);
        // Only the selected Busi line is removed; the Oli Mesin line and its numbering stay.
        assertEquals(List.of("SER001 SP01"), sql("select no_Service, kd_Sp from isi"));
        assertEquals(List.of("1 Oli Mesin 45000 1 45000"), tabel());
    }

    @Test
    public void cariService() throws Exception {
        sql("insert into services values(?,?,0,?,?)", "SER005", "2026-01-02", "PEL01", "MK01");
        sql("insert into isi values(?,?,?,?,?)", "SER005", "SP01", 1, 0, 45000);
        sql("insert into isi values(?,?,?,?,?)", "SER005", "SP07", 2, 0.1, 36000);
        buka("PEL01");
        enter("SER005");
        assertEquals(List.of("1 Oli Mesin 45000 1 45000", "2 Busi 20000 2 36000"), tabel());

        // An unknown number leaves the table empty instead of keeping the previous service's rows.
        enter("SER999");
        assertEquals(List.of(), tabel());
    }

    @Test
    public void servisBesar() throws Exception {
        buka("PEL01");
        // Answering no adds nothing and puts the selection back on the normal service.
        klikJawab("rbBesar", JOptionPane.NO_OPTION);
        assertEquals(List.of(), sql("select * from isi"));
        assertTrue(this.<AbstractButton>komponen("rbServisNormal").isSelected());

        klikJawab("rbBesar", JOptionPane.YES_OPTION);
        // Answering yes is expected to add every spare part in the table.
        cekTipeServis(sql("select nm_Sp, harga from spareparts order by kd_Sp"));
    }

    @Test
    public void servisRingan() throws Exception {
        buka("PEL01");
        klikJawab("rbServisRingan", JOptionPane.YES_OPTION);
        cekTipeServis(sql("select nm_Sp, harga from spareparts where kd_Sp in (?,?,?,?,?) order by kd_Sp",
                "SP01", "SP06", "SP07", "SP09", "SP17"));
    }

    @Test
    public void keluar() throws Exception {
        buka("PEL01");
        pilih("cbMeka", "Budi");
        klikJawab("jBBuatBaru", JOptionPane.OK_OPTION);
        klikJawab("rbServisRingan", JOptionPane.YES_OPTION);
        klik("jBKeluar");
        // The total written on leaving is expected to equal the sum of the lines that the
        // light-service set added.
        assertEquals(List.of("170000"), sql("select total from services"));
        assertFalse(form.isDisplayable());
    }

    // Each part of the set is one isi row and one table row, at quantity 1 and its own price.
    private void cekTipeServis(List<String> namaHarga) throws Exception {
        // Each input row is "name price", and the price is cut after the last space because names
        // can contain spaces. For example, "Oli Mesin 45000" becomes the isi row "Oli Mesin 45000
        // 1 45000" and the table row "1 Oli Mesin 45000.0 1 45000.0".
        List<String> isiHarapan = new ArrayList<>();
        List<String> tabelHarapan = new ArrayList<>();
        for (String baris : namaHarga) {
            String harga = baris.substring(baris.lastIndexOf(' ') + 1);
            isiHarapan.add(baris + " 1 " + harga);
            tabelHarapan.add((tabelHarapan.size() + 1) + " " + baris + ".0 1 " + harga + ".0");
        }
        assertEquals(isiHarapan, sql("select nm_Sp, harga, jml_Item, jml_Bayar from isi join spareparts using (kd_Sp) order by kd_Sp"));
        assertEquals(tabelHarapan, tabel());
    }

    private void buka(String kodePelanggan) throws Exception {
        Service.main(new String[]{kodePelanggan});
        // Polls up to 100 times at 100 ms, about 10 s, for a showing Service frame, since main may
        // show it later on the event thread.
        for (int i = 0; form == null && i < 100; i++) {
            Thread.sleep(100);
            for (Frame f : Frame.getFrames()) {
                if (f instanceof Service && f.isShowing()) {
                    form = (Service) f;
                }
            }
        }
        assertNotNull("form not shown", form);
        // An empty task waits until events already queued, such as the form's initial loading,
        // have run.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @SuppressWarnings("unchecked")
    private <T> T komponen(String nama) throws Exception {
        // Reads private fields by their declared name, so renaming a component field in Service
        // makes this throw NoSuchFieldException.
        Field field = Service.class.getDeclaredField(nama);
        field.setAccessible(true);
        return (T) field.get(form);
    }

    private void isi(String nama, String teks) throws Exception {
        JTextField field = komponen(nama);
        SwingUtilities.invokeAndWait(() -> field.setText(teks));
    }

    private void pilih(String nama, String item) throws Exception {
        JComboBox<String> combo = komponen(nama);
        SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(item));
    }

    private void klik(String nama) throws Exception {
        AbstractButton button = komponen(nama);
        SwingUtilities.invokeAndWait(button::doClick);
    }

    // Clicks a button whose handler shows a dialog, and answers that dialog.
    private void klikJawab(String nama, int jawaban) throws Exception {
        AbstractButton button = komponen(nama);
        // invokeLater, because the handler's modal dialog would block invokeAndWait until someone
        // answers it.
        SwingUtilities.invokeLater(button::doClick);
        JOptionPane pane = null;
        for (int i = 0; pane == null && i < 100; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // Takes the first component of any showing dialog's content pane as the option
                    // pane; any other kind of dialog would fail this cast.
                    pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                }
            }
        }
        assertNotNull("no dialog", pane);
        JOptionPane dialog = pane;
        // Setting the value closes the option pane's dialog and hands that answer back to the
        // handler that showed it.
        SwingUtilities.invokeAndWait(() -> dialog.setValue(jawaban));
        // Waits for the rest of the handler, which runs after the dialog returns, before the test
        // asserts.
        SwingUtilities.invokeAndWait(() -> { });
    }

    private void enter(String noService) throws Exception {
        isi("txtNoService", noService);
        JTextField field = komponen("txtNoService");
        // Dispatches only a KEY_PRESSED Enter straight to the field, so the form's key handling
        // runs as if Enter were pressed there.
        SwingUtilities.invokeAndWait(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
    }

    private List<String> isiCombo(String nama) throws Exception {
        JComboBox<String> combo = komponen(nama);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            items.add(combo.getItemAt(i));
        }
        return items;
    }

    // enabled state of TAMBAH, UBAH and HAPUS
    private List<Boolean> tombol() throws Exception {
        // The order matches the expected lists in the tests: TAMBAH, UBAH, HAPUS.
        return List.of(this.<AbstractButton>komponen("jBTambah").isEnabled(),
                this.<AbstractButton>komponen("jBUbah").isEnabled(),
                this.<AbstractButton>komponen("jBHapus").isEnabled());
    }

    private List<String> tabel() throws Exception {
        JTable table = komponen("tbServices");
        List<String> rows = new ArrayList<>();
        for (int r = 0; r < table.getRowCount(); r++) {
            StringJoiner row = new StringJoiner(" ");
            for (int c = 0; c < table.getColumnCount(); c++) {
                // String.valueOf turns null cells into "null" and keeps doubles as, for example,
                // 36000.0.
                row.add(String.valueOf(table.getValueAt(r, c)));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    // Runs one statement with its values; a query's rows come back with their columns joined by spaces.
    private static List<String> sql(String perintah, Object... nilai) throws SQLException {
        List<String> rows = new ArrayList<>();
        // Each call opens and closes its own connection, and JDBC's default autocommit makes
        // changes visible to the form's own connections.
        try (Connection conn = new Koneksi().bukaKoneksi(); PreparedStatement st = conn.prepareStatement(perintah)) {
            for (int i = 0; i < nilai.length; i++) {
                st.setObject(i + 1, nilai[i]);
            }
            // execute returns true only for a result set, so inserts and deletes return an empty
            // list.
            if (st.execute()) {
                ResultSet rs = st.getResultSet();
                while (rs.next()) {
                    StringJoiner row = new StringJoiner(" ");
                    for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                        // getString gives values as the driver renders them, such as 0.1 for a
                        // discount or a date as 2026-01-02.
                        row.add(rs.getString(c));
                    }
                    rows.add(row.toString());
                }
            }
        }
        return rows;
    }
}
