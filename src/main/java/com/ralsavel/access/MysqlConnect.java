/*
 * Base for one-query MySQL access objects. The constructor runs a fixed sequence: the subclass
 * supplies the SQL text, a connection and prepared statement are opened, then the subclass fills
 * the result set. close releases all three.
 */
package com.ralsavel.access;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class MysqlConnect implements AutoCloseable {

    protected String sql;

    private Connection con;

    protected final void setPreparedStatement() throws SQLException {
        try {
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // The host comes from the db.host system property, with a fixed default. Each call
            // opens a new connection into con.
            con = DriverManager.getConnection("jdbc:mysql://" + System.getProperty("db.host", "192.168.10.60") + ":3306/srun_project"
                    + "?autoReconnect=true&useSSL=false", "root", "YOUR_DB_PASSWORD");
            preparedStatement = con.prepareStatement(sql);
        } catch (SQLException e) {
            throw e;
        }
    }

    protected abstract void setSql();

    protected PreparedStatement preparedStatement;

    protected abstract void setResultSet() throws SQLException;

    protected ResultSet resultSet;


    /**
     * The order matters: sql must be set before it is prepared, and preparedStatement must exist
     * before setResultSet can run it.
     */
    protected MysqlConnect() throws SQLException {
        setSql();
        setPreparedStatement();
        setResultSet();
    }

    @Override
    public void close() throws Exception {
        // The connection closes last because the statement and result set belong to it.
        preparedStatement.close();
        resultSet.close();
        con.close();
    }
}
