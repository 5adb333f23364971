/*
 * Runs a fixed list of SQL statements as one Room migration between two schema versions, all
 * inside a single transaction.
 */
package ru.pelvovia.app.client.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class RawSqlMigration extends Migration {
    private final String[] queries;

    public RawSqlMigration(int startVersion, int endVersion, String... queries) {
        // Устанавливаем версии БД, с которой на которую мигрировать
        super(startVersion, endVersion);
        this.queries = queries;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        try {
            database.beginTransaction();

            // Применяем все запросы к базе данных, в транзакции
            for (String query : this.queries) {
                database.execSQL(query);
            }

            // Marked only after every statement has run; the finally block then commits, while an
            // exception skips this line so endTransaction rolls everything back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
