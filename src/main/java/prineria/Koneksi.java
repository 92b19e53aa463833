package prineria;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Connection to the workshop database. The URL, user and password point at this machine unless the
 * system properties db.url, db.user and db.password say otherwise. Bulk batches are off by default:
 * the driver's bulk insert leaves a statement that throws when it is closed after its connection, as
 * the service type handlers do.
 */
public class Koneksi {

    /**
     * This opens a new connection on every call; the caller closes it.
     */
    public Connection bukaKoneksi() throws SQLException {
        return DriverManager.getConnection(
                System.getProperty("db.url", "jdbc:mariadb://localhost:3306/prineria?useBulkStmts=false"),
                System.getProperty("db.user", "prineria"),
                System.getProperty("db.password", "prineria"));
    }
}
