/*
 * Room-style implementation of UserDao over the tb_user table. The constructor prepares one
 * reusable insert statement, one delete statement and one update statement against the given
 * database. Each public method wraps its work in a Callable and passes it to
 * CoroutinesRoom.execute, which resumes the caller's Continuation with the result. The three
 * writes bind their arguments, run between beginTransaction and endTransaction, and hand pooled
 * statements back in finally. getLatestUser reads the newest row by update_time and maps its
 * columns into a UserEntity, or null when there is none.
 */
package com.evbelor.hmark.toc.model.local;

import HPRTAndroidSDK.BindingAdapters;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import com.evbelor.hmark.toc.model.entity.UserEntity;

import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserDao {
    /**
     * Shared by every method: the writes open and close their transactions on it, and the read
     * queries it.
     */
    private final androidx.room.RoomDatabase database;

    /**
     * Supplies the INSERT OR REPLACE text and the binding of all fifteen columns from a
     * UserEntity.
     */
    private final androidx.room.EntityInsertionAdapter<UserEntity> insertionAdapter;

    /**
     * Reusable compiled DELETE. It is acquired per call and must be released afterwards so later
     * calls can reuse it.
     */
    private final androidx.room.SharedSQLiteStatement deleteStatement;

    /**
     * Reusable compiled UPDATE, used by updateUserInfo only, with the same acquire/release
     * contract as the delete statement.
     */
    private final androidx.room.SharedSQLiteStatement updateStatement;

    /**
     * Only builds the statement holders. Room compiles each createQuery text when the statement is
     * first acquired, so no SQL runs here.
     */
    public UserDaoImpl(androidx.room.RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a constraint conflict drop the existing row and insert the new
                // one instead of failing. The column order here fixes the placeholder positions
                // used in bind.
                return "INSERT OR REPLACE INTO `tb_user` (`user_id`,`id`,`user_name`,`signature`,`user_type`,`score`,`register_time`,`third_type`,`email`,`head_pic`,`phone`,`sex`,`birthday`,`token`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserEntity value) {
                // Nullable String columns are null-checked so a missing value is stored as SQL
                // NULL rather than passed to bindString.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getSignature() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSignature());
                }
                // Numeric fields are primitives, so they are bound straight away with no null
                // branch. int values widen to long for bindLong.
                stmt.bindLong(5, value.getUserType());
                stmt.bindLong(6, value.getScore());
                stmt.bindLong(7, value.getRegisterTime());
                stmt.bindLong(8, value.getThirdType());
                if (value.getEmail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmail());
                }
                if (value.getHeadPic() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHeadPic());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhone());
                }
                stmt.bindLong(12, value.getSex());
                stmt.bindLong(13, value.getBirthday());
                if (value.getToken() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getToken());
                }
                stmt.bindLong(15, value.getUpdateTime());
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A single placeholder, bound with the user id in deleteUser.
                return "DELETE FROM tb_user WHERE user_id =?";
            }
        };
        this.updateStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order: 1 head_pic, 2 birthday, 3 sex, 4 user_name, 5 signature, 6
                // user_id. updateUserInfo binds in exactly this order, so reordering the SET list
                // means reordering those binds.
                return "UPDATE tb_user set head_pic = ?,birthday =?,sex =?,user_name =?,signature =? WHERE user_id =?";
            }
        };
    }

    @Override
    public Object insertUser(final UserEntity entity, kotlin.coroutines.Continuation<? super Long> $completion) {
        // The true flag tells Room the callable writes in a transaction, so Room runs it on its
        // transaction executor rather than the caller's thread.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the insert back.
                database.beginTransaction();
                try {
                    // Returns the row id SQLite assigns to the inserted row. With OR REPLACE, a
                    // conflicting row is first deleted and a new row id is returned.
                    long _result = insertionAdapter.insertAndReturnId(entity);
                    // Must run before endTransaction in finally; without it the transaction is
                    // rolled back even though the insert succeeded.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteUser(final String userId, kotlin.coroutines.Continuation<? super Integer> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Takes the shared compiled statement. It is released in finally after the
                // transaction ends, whether or not the delete succeeds.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
                // A null userId binds NULL. In SQL, user_id = NULL is never true, so that call
                // deletes nothing and returns 0.
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, userId);
                }
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the count of rows removed, boxed to Integer: 0
                    // when no row matched, 1 for a single matching user.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // Released after endTransaction, so the statement stays owned by this call
                    // until the transaction is closed.
                    deleteStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateUserInfo(final String userId, final String headPic, final long birthday,
            final int sex, final String userName, final String signature,
            kotlin.coroutines.Continuation<? super Integer> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Binding follows the placeholder positions of the UPDATE text, with the WHERE key
                // last at position 6.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateStatement.acquire();
                if (headPic == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, headPic);
                }
                // birthday and sex are primitives, so they are bound unconditionally. A sex of 1
                // is stored as the integer 1.
                _stmt.bindLong(2, birthday);
                _stmt.bindLong(3, sex);
                if (userName == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindString(4, userName);
                }
                if (signature == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindString(5, signature);
                }
                // As with deleteUser, a null userId matches no row, so nothing is updated and the
                // result is 0.
                if (userId == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindString(6, userId);
                }
                database.beginTransaction();
                try {
                    // Row count of the update: 0 when the user id is absent from the table.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    updateStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getLatestUser(kotlin.coroutines.Continuation<? super UserEntity> $completion) {
        // Sorting by update_time descending and keeping one row returns the most recently updated
        // user. With rows whose update_time is 100 and 250, the 250 row is returned.
        final String _sql = "SELECT * FROM tb_user order by update_time desc  LIMIT 1";
        // Pooled query with zero bind arguments. It is acquired outside the callable and released
        // in its finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means no transaction executor is needed for this read. The CancellationSignal is
        // handed to Room alongside the callable.
        return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                // The cursor is closed in finally together with the statement release, on both the
                // normal and the exception path.
                final Cursor _cursor = BindingAdapters.query(database, _statement, false, null);
                try {
                    // Indices are looked up by column name rather than position, so SELECT *
                    // ordering does not matter. A missing column makes the lookup throw.
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfRegisterTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "register_time");
                    final int _cursorIndexOfThirdType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "third_type");
                    final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfHeadPic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "head_pic");
                    final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfSex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfBirthday = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final UserEntity _result;
                    // moveToFirst is false for an empty table, which takes the branch that returns
                    // null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpUserId;
                        // Each text column is checked with isNull first, so SQL NULL becomes a
                        // Java null instead of going through getString.
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null;
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final int _tmpUserType;
                        // Numeric columns go straight into primitives with getInt or getLong and
                        // have no null branch.
                        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
                        final int _tmpScore;
                        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        final long _tmpRegisterTime;
                        _tmpRegisterTime = _cursor.getLong(_cursorIndexOfRegisterTime);
                        final int _tmpThirdType;
                        _tmpThirdType = _cursor.getInt(_cursorIndexOfThirdType);
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpHeadPic;
                        if (_cursor.isNull(_cursorIndexOfHeadPic)) {
                            _tmpHeadPic = null;
                        } else {
                            _tmpHeadPic = _cursor.getString(_cursorIndexOfHeadPic);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final int _tmpSex;
                        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                        final long _tmpBirthday;
                        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        // Arguments follow the same fifteen-column order used by the insert, from
                        // user_id through update_time.
                        _result = new UserEntity(_tmpUserId,_tmpId,_tmpUserName,_tmpSignature,_tmpUserType,_tmpScore,_tmpRegisterTime,_tmpThirdType,_tmpEmail,_tmpHeadPic,_tmpPhone,_tmpSex,_tmpBirthday,_tmpToken,_tmpUpdateTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released back to
                    // RoomSQLiteQuery.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
