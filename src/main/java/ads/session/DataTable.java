/*
 * Holds rows copied from a database Cursor, typed by a list of column descriptions. Callers fill
 * columns first, then call addRowFromCursor once per cursor position. The position of a column in
 * the list sets output order, while its index field picks the cursor column to read.
 */
package ads.session;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DataTable {
    public static class Column {
        public final int index;
        public final String name;
        public final int type;

        public Column(int index, String name, int type) {
            this.index = index;
            this.name = name;
            this.type = type;
        }
    }

    public final List<Column> columns = new ArrayList<>();
    public final List<ContentValues> rows = new ArrayList<>();

    /**
     * Reads the cursor's current position only, so the caller must move the cursor before each
     * call; one row is appended per call.
     */
    public static void addRowFromCursor(DataTable table, Cursor cursor) {
        ContentValues row = new ContentValues();

        for (Column col : table.columns) {
            switch (col.type) {
                case Cursor.FIELD_TYPE_STRING:
                // Any type not listed below, including null-type columns, is read as a string.
                default:
                    row.put(col.name, cursor.getString(col.index));
                    break;

                case Cursor.FIELD_TYPE_BLOB:
                    row.put(col.name, cursor.getBlob(col.index));
                    break;

                case Cursor.FIELD_TYPE_INTEGER:
                    row.put(col.name, cursor.getLong(col.index));
                    break;

                case Cursor.FIELD_TYPE_FLOAT:
                    row.put(col.name, cursor.getDouble(col.index));
                    break;
            }
        }

        table.rows.add(row);
    }

    /**
     * Gives null for any index outside the column list instead of throwing.
     */
    public String getColumnName(int index) {
        return index >= 0 && index < columns.size() ? columns.get(index).name : null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Add columns:
        for (int i = 0; i < columns.size(); i++) {
            builder.append(columns.get(i).name).append(i == columns.size() - 1 ? "\n" : " | ");
        }

        for (ContentValues row : this.rows) {
            for (int i = 0; i < columns.size(); i++) {
                // Add values:
                builder.append(row.getAsString(getColumnName(i))).append(i == columns.size() - 1 ? "\n" : " | ");
            }
        }

        return builder.toString();
    }
}
