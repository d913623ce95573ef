/*
 * Tests a MysqlConnect subclass that gets its SQL through a static field, checking that a two-row
 * query reads as "ab" and closes its connection, and that null SQL makes construction throw
 * SQLException.
 */
package com.ralsavel.access;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.SQLException;
import org.junit.Test;

public class MysqlConnectTest {

    /**
     * Each test sets this before new Query(), because setSql copies it.
     */
    static String query;

    static class Query extends MysqlConnect {
        Query() throws SQLException {}
        protected void setSql() { sql = query; }
        protected void setResultSet() throws SQLException { resultSet = preparedStatement.executeQuery(); }
    }

    @Test
    public void readsEveryRowThenClosesTheConnection() throws Exception {
        query = "SELECT 'a' UNION SELECT 'b'";
        Query q = new Query();
        // The connection is taken before close() so that isClosed can be checked afterward.
        Connection con = q.preparedStatement.getConnection();
        String rows = "";
        while (q.resultSet.next()) rows += q.resultSet.getString(1);
        q.close();
        assertEquals("ab", rows);
        assertTrue(con.isClosed());
    }

    @Test(expected = SQLException.class)
    public void missingSqlThrows() throws Exception {
        query = null;
        new Query();
    }
}
