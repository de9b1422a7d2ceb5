/*
 * Lazily created singleton that keeps UserInfo rows in an in-memory list and falls back to SQLite
 * queries on a miss. Lookups by id or username search the list first, then query the table and
 * append the row they find. getAllUsers replaces the list with the whole table once and sets
 * allLoaded; after that it returns the list without querying. Saves write through to the database
 * with an update followed, if needed, by an insert, and then patch any cached entry with the same
 * id.
 */
package userdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.utils.Debug;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UserInfoCache {
    private UserInfoDbHelper dbHelper;
    /**
     * Only the getAllUsers load empties this list. Lookups append to it, and updateCache edits
     * entries in place.
     */
    private List<UserInfo> cache = new ArrayList<UserInfo>();
    /**
     * Set once the whole table has been read. Rows added by single lookups do not set it.
     */
    private boolean allLoaded;
    private static UserInfoCache instance;
    private UserInfoCache(Context context){
        dbHelper = new UserInfoDbHelper(context.getApplicationContext());
    }

    public static UserInfoCache getInstance(){
        if(instance == null){
            // Uses the application context, so the helper does not keep a reference to a
            // shorter-lived context.
            instance = new UserInfoCache(LocationApplication.getInstance());
        }
        return instance;
    }



    /**
     * Returns the cached entry if present. Otherwise it queries by _id, appends the first row
     * found to the cache and returns it. A miss returns null and queries the database again on
     * every later call.
     */
    public UserInfo findByUserId(long userId){
        for(UserInfo userInfo : cache){
            if(userInfo.userId==userId){
                Debug.li(this.getLogTag(),"find user info in memory cache for userId:"+userId);
                return userInfo;
            }
        }
        //查找数据库
        List<UserInfo> userInfos = queryUsers(null, "_id = ?", new String[]{"" + userId}, null, null, null);
        if(!userInfos.isEmpty()){
            UserInfo userInfo = userInfos.get(0);
            cache.add(userInfo);
            Debug.li(this.getLogTag(),"find user info in database for user:"+userInfo);
            return userInfo;
        }else{
            Debug.li(this.getLogTag(),"Didn't find user info in database for userId:"+userId);
            return null;
        }
    }

    /**
     * A null or empty username returns null without touching the cache or the database. Otherwise
     * it works like findByUserId, matching on the username column.
     */
    public UserInfo findByUsername(String username){
        if(!TextUtils.isEmpty(username)){
            for(UserInfo userInfo : cache){
                if(username.equals(userInfo.username)){
                    Debug.li(this.getLogTag(),"find user info in memory cache for user:"+userInfo);
                    return userInfo;
                }
            }
            //查找数据库
            List<UserInfo> userInfos = queryUsers(null, "username = ?", new String[]{username}, null, null, null);
            if(!userInfos.isEmpty()){
                UserInfo userInfo = userInfos.get(0);
                cache.add(userInfo);
                Debug.li(this.getLogTag(),"find user info in database for user:"+userInfo);
                return userInfo;
            }else{
                Debug.li(this.getLogTag(),"Didn't find user info in database for username:"+username);
                return null;
            }
        }else{
            Debug.li(this.getLogTag(),"username is empty, do nothing");
            return null;
        }
    }

    /**
     * 获取全部用户信息，内存缓存未完整加载时从数据库读取并填充缓存
     */
    public List<UserInfo> getAllUsers(){
        List<UserInfo> data;
        // Once the whole table has been loaded into the cache, the table is not read again.
        if(allLoaded){
            // From now on the returned list is the cache itself, so changes a caller makes to it
            // alter the cache.
            Debug.li(getLogTag(),"Use memory cache , data count : "+cache.size());
            data = cache;
        }else{
            data = queryUsers(null, null, null, null, null, null);
            // The cache is cleared before the full table is added, so entries from earlier single
            // lookups are not duplicated.
            cache.clear();
            if(!data.isEmpty()){
                cache.addAll(data);
            }
            allLoaded = true;
            StringBuilder sb = new StringBuilder();
            for(int i = 0, len = data.size(); i < len; i++) {
                sb.append("["+i+"] " + data.get(i) + "\n");
            }
            sb.append("read "+data.size()+" user info from database");
            Debug.li(getLogTag(),sb.toString());
        }
        return data;
    }

    /**
     * 按给定条件查询用户信息表
     */
    private List<UserInfo> queryUsers(String[] columns,String selection,String[] selectionArgs,String groupBy,
                                             String having,String orderBy){

        List<UserInfo> data = new ArrayList<UserInfo>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.query(UserInfoDbHelper.TABLE_NAME, columns, selection, selectionArgs, groupBy, having, orderBy);
        if(c!=null){
            while (c.moveToNext()){
                UserInfo userInfo = new UserInfo();
                // The _id value is read as an int before being stored in userId.
                userInfo.userId =  c.getInt(c.getColumnIndex("_id"));
                userInfo.username = c.getString(c.getColumnIndex("username"));
                userInfo.nickname = c.getString(c.getColumnIndex("nickname"));
                userInfo.avatar = c.getString(c.getColumnIndex("avatar"));
                userInfo.invitationCode = c.getString(c.getColumnIndex("invitationCode"));
                userInfo.noteName = c.getString(c.getColumnIndex("noteName"));
                data.add(userInfo);
            }
            c.close();
        }
        return data;
    }

    /**
     * The probe carries only userId, so the cache check depends on UserInfo.equals matching on
     * that field. On a miss it falls back to hasUserData.
     */
    public boolean hasUserInfo(int userId){
        UserInfo userInfo = new UserInfo();
        userInfo.userId = userId;
        if(cache.contains(userInfo)){
            Debug.li(getLogTag(),"isUserInfoExisted for "+userId);
            return true;
        }else{
            return hasUserData(userInfo);
        }
    }

    /**
     * 根据给定的非空字段查找数据库
     *
     * @param target 只有<code>userId</code>,<code>username</code>，<code>nickname</code>，<code>avatar</code>作为查询条件
     */
    public boolean hasUserData(UserInfo target) {
        // The WHERE clause starts with an always-true term so each condition can be appended with
        // " and". For example, userId 0 and username "a" give " 1 = 1 and username = ?" with args
        // ["a"].
        String selection = " 1 = 1";
        List<String> args = new LinkedList<String>();
        // A positive userId found in the cache returns true without a query. A userId of 0 or
        // below adds no condition.
        if(target.userId>0){
            if(cache.contains(target)){
                return true;
            }else{
                selection = new StringBuilder(selection).append(" and _id = ?").toString();
                args.add(target.userId+"");
            }
        }
        if(!TextUtils.isEmpty(target.username)){
            selection = new StringBuilder(selection).append(" and username = ?").toString();
            args.add(target.username);
        }
        if(!TextUtils.isEmpty(target.nickname)){
            selection = new StringBuilder(selection).append(" and nickname = ?").toString();
            args.add(target.nickname);
        }
        if(!TextUtils.isEmpty(target.avatar)){
            selection = new StringBuilder(selection).append(" and avatar = ?").toString();
            args.add(target.avatar);
        }
        // With no non-empty fields, selectionArgs stays null and the query matches every row, so
        // the result is true whenever the table holds any row.
        String[] selectionArgs = null;
        if(!args.isEmpty()){
            selectionArgs = new String[args.size()];
            args.toArray(selectionArgs);
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(UserInfoDbHelper.TABLE_NAME, null, selection, selectionArgs, null, null, null);
        boolean result = cursor.getCount() > 0 ? true : false;
        cursor.close();
        Debug.li(getLogTag(),"hasData "+result+" for "+target);
        return result;
    }



    public void saveUserInfo(UserInfo userInfo){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Success means a row id or update count of 0 or more, since insert returns -1 on failure.
        long rowId = upsertUserInfo(db, userInfo);
        if(rowId>-1){
            // updateCache only patches entries already in the list; a newly inserted user is not
            // added to it.
            updateCache(userInfo);
            Debug.li(getLogTag(), "添加或修改用户信息成功 " + userInfo);
        }else{
            Debug.li(getLogTag(), "添加或修改用户信息失败 " + userInfo);
        }

    }

    /**
     * 批量添加或修改用户信息
     */
    public void saveUserInfos(List<UserInfo> userInfos){
        StringBuilder sb = new StringBuilder();
        sb.append("批量添加或修改用户信息\n");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All upserts run in one transaction. If any exception is thrown, setTransactionSuccessful
        // is skipped and endTransaction does not commit the writes; a null list also ends up on
        // this path.
        db.beginTransaction();
        sb.append("beginTransaction\n");
        try{
            for(UserInfo userInfo : userInfos){
                long rowId = upsertUserInfo(db,userInfo);
                if(rowId>-1){
                    sb.append("add or replace row:"+rowId+","+userInfo+"\n");
                    updateCache(userInfo);
                }else{
                    sb.append("failed to add or replace:"+userInfo+"\n");
                }
            }
            db.setTransactionSuccessful();
            sb.append("setTransactionSuccessful\n");
        }catch (Exception e){
            e.printStackTrace();
            sb.append("setTransactionFailed\n");
        }finally {
            try{
                db.endTransaction();
                sb.append("endTransaction\n");
            }catch (Exception e){
                e.printStackTrace();
                sb.append("endTransaction failed\n");
            }
            // The database is closed after each batch, and log lines are gathered in sb and
            // written once at the end.
            db.close();
            Debug.li(this.getLogTag(),sb.toString());
        }
    }


    /**
     * 插入或修改用户信息，修改时只更新给定的字段
     */
    private long upsertUserInfo(SQLiteDatabase db,UserInfo userInfo){
        // Only non-null fields are put, so an update leaves the other columns unchanged. For
        // example, userId 7 with only nickname "x" updates just nickname on row 7, or inserts row
        // 7 with the other columns NULL.
        ContentValues cv = new ContentValues();
        cv.put("_id", userInfo.userId);
        if(userInfo.username!=null){
            cv.put("username",userInfo.username);
        }
        if(userInfo.nickname!=null){
            cv.put("nickname",userInfo.nickname);
        }
        if(userInfo.avatar!=null){
            cv.put("avatar",userInfo.avatar);
        }
        if(userInfo.invitationCode!=null){
            cv.put("invitationCode",userInfo.invitationCode);
        }
        if(userInfo.noteName!=null){
            cv.put("noteName",userInfo.noteName);
        }
        // _id is the primary key, so an update touches at most one row; a count of 0 falls through
        // to an insert with the same values.
        int num = db.update(UserInfoDbHelper.TABLE_NAME, cv, "_id = "
                + userInfo.userId, null);
        if(num<=0){
            return db.insert(UserInfoDbHelper.TABLE_NAME, null, cv);
        }else{
            return num;
        }
    }

    /**
     * Copies the non-null fields into the first cached entry with the same userId and stops there.
     * If no entry matches, the cache is left unchanged.
     */
    private void updateCache(UserInfo userInfo){
        for(UserInfo u : cache){
            if(u.userId == userInfo.userId){
                u.userId = userInfo.userId;
                if(userInfo.username!=null){
                    u.username = userInfo.username;
                }
                if(userInfo.nickname!=null){
                    u.nickname = userInfo.nickname;
                }
                if(userInfo.avatar!=null){
                    u.avatar = userInfo.avatar;
                }
                if(userInfo.invitationCode!=null){
                    u.invitationCode = userInfo.invitationCode;
                }
                if(userInfo.noteName!=null){
                    u.noteName = userInfo.noteName;
                }
                break;
            }
        }
    }


    public String getLogTag() {
        return this.getClass().getSimpleName();
    }
}
