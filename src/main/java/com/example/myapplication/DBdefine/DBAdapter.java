/*
 * Static data-access layer over a local SQLite store that holds a question bank (DataBaseTest),
 * the login row, and the user's favorites, notes, wrong-answer set and a queue of pending uploads.
 * Each method gets a helper from DBHelper, opens a database, runs its statements, and closes
 * cursor, database and helper in finally, so no connection outlives a call. Writes hold the shared
 * static lock mylock from start to finish, while reads take no lock. Adding or deleting a favorite
 * or note records the change through updateUserInfoUpload after the lock is released, so
 * UserInfoUpload collects pending operations per question and table code. Question text columns go
 * through EndecodeString, and getTestAnswerString then builds the displayed answer text from them.
 */
package com.example.myapplication.DBdefine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.example.myapplication.bean.FavoriteTopicInfo;
import com.example.myapplication.bean.UserInfoManager;

import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DBAdapter {

	/**
	 * Same text as the base name of the resource database file that attachDB attaches.
	 */
	public final static String NETWORK_PRODUCT_NAME = "ZHULIYISHI";
	
    /**
     * Column and table name constants used to build every query below. The ones not declared final
     * are mutable statics, so reassigning one changes the SQL of every method that uses it.
     */
    public static String PASSWORD = "PassWord";
    public static String USERNAME = "UserName";
    public static String INFOTABLE = "InfoTable";
    public static String HEAPTIME = "heapTime";
    public static String Analysis = "Analysis";
    public static String WrongSetFlag = "WrongSetFlag";
    public static String MYNOTE = "MyNote";
    public static String USERID = "UserId";
    public static String VIPLEVEL = "VIPLevel";
    public static String OPERFLAG = "OperFlag";
    public static String MYANSWER = "MyAnswer";
    public static String LASTMYANSWER = "LastMyAnswer";
    public static String populateFavorite = "populateFavorite";
    public static String populateWrongSet = "populateWrongSet";
    public final static String FAVORITENUM = "Favorite";
    public final static String DATABASE_TABLE = "DataBaseTest";
    public final static String USERINFO_TABLE = "UserInfo";
    public final static String CURINDEX_TABLE = "MemCurIndex";
    public final static String MYNOTE_TABLE = "MyNote";
    public final static String MYFAVORITE_TABLE = "MyFavorite";
    public final static String MYWRONGSET_TABLE = "MyWrongSet";
    public final static String USERINFOUPLOAD_TABLE = "UserInfoUpload";
    public final static String TESTSCHEDULEUPLOAD_TABLE = "TestScheduleUpload";
    public final static String DATABASEVERSION_TABLE = "DataBaseVersion";
    public final static String TESTNUMBER_TABLE = "TestNumber";
    public final static String EXERCISEID = "ExerciseID";
    public final static String LISTENID = "ListenID";
    public final static String LEARNTIME_TABLE = "LearnTime";
    public final static String LOGINTIME = "LoginTime";
    public final static String EXITTIME = "ExitTime";
    public final static String EXERCISETIME = "ExerciseTime";
    public final static String LISTENTIME = "ListenTime";
    public final static String TESTNETRANK_TABLE = "TestNetRank";
    public final static String TESTNUMBERLIST = "TestNumberList";
    public final static String MYRANKING_TABLE = "MyRanking";
    public static String QuestionID = "QuestionId";
    public static String SubQuestionId = "SubQuestionId";
    public static String QuestionAnswer = "QuestionAnswer";
    public static String QuestionType = "QuestionType";
    public static String DATABASETYPE = "DataBaseType";
    public final static String TESTID = "TestID";
    public final static String CHARPTERID = "ChartperId";
    public final static String MAINTESTITEM = "MainTestItem";
    public final static String TESTANSWER = "TestAnswer";
    public final static String TESTANSWEROPTION = "TestAnswerOption";
    public static String MyTestAnswer = "MyTestAnswer";
    /**
     * The value keeps the spelling used by the MyPraticeAnswer column that DataBaseUpdate creates
     * in TestScheduleUpload, so the two must stay in step.
     */
    public static String MyPracticeAnswer = "MyPraticeAnswer";
    public static String FavoriteFlag = "FavoriteFlag";
    public static String MYNOTEFLAG = "MyNoteFlag"; 
    public static String TestBackup_1 = "Backup_1";  
    public static String TestBackup_2 = "Backup_2";   
    public static String TestBackup_3 = "Backup_3";   
    public static String TestBackup_4 = "Backup_4";   
    public static String TestBackup_5 = "Backup_5";   
    public static String TestBackup_6 = "Backup_6"; 
    
    public static final String ALLTESTNUM = "AllTestNum";
    public static final String ALLFAVORITESNUM = "AllFavoritesNum";
    public static final String WRONGSNUM = "WrongsNum";
    public static final String MYNOTESNUM = "NotesNum";
    public static final String ALLDOSNUM = "AllDosNum";
    public static final String COMMONTESTSUBJECT = "CommonTestSubject";
    public static final String PRETESTSUBJECT = "PreTestSubject";
    public final static String TESTSUBJECT = "TestSubject";
    public final static String ANSWERA = "AnswerA";
    public final static String ANSWERB = "AnswerB";   
    public final static String ANSWERC = "AnswerC";   
    public final static String ANSWERD = "AnswerD";   
    public final static String ANSWERE = "AnswerE";
    /**
     * Holds the same text as Analysis above, and the query code uses the two interchangeably.
     */
    public final static String ANALYSIS = "Analysis";
    public final static String TIMEDATE = "TimeDate";
    
    public static String DBVERSION = "DBVersion";
    public static String NETWORKINGRANKING = "NetWorkingRanking";
    public static String LEARNINGPROGRESS = "LearningProgress";
    public static String CREDIT = "Credit";  
    
    public static String CREDITONE = "CreditOne";   
    public static String CREDITTWO = "CreditTwo";   
    public static String CREDITTHREE = "CreditThree";   
    public static String CREDITFOUR = "CreditFour";   
    public static String CREDITFIVE = "CreditFive";
    public static String CREDITSIX = "CreditSix";
    public static String CREDITSEVEN = "CreditSeven";
    public static String CREDITTIMEONE = "CreditTimeOne";   
    public static String CREDITTIMETWO = "CreditTimeTwo";   
    public static String CREDITTIMETHREE = "CreditTimeThree";   
    public static String CREDITTIMEFOUR = "CreditTimeFour";   
    public static String CREDITTIMEFIVE = "CreditTimeFive";
    public static String CREDITTIMESIX = "CreditTimeSix";
    public static String CREDITTIMESEVEN = "CreditTimeSeven"; 
    public static String LASTCREDIT = "lastCredit";
    /**
     * Maps to the evenCredit column of MemCurIndex and not to a MemBackup_1 column, which
     * DataBaseUpdate never creates.
     */
    public static String MemBackup_1 = "evenCredit";   
    public static String MemBackup_2 = "MemBackup_2";   
    public static String MemBackup_3 = "MemBackup_3";   
    public static String MemBackup_4 = "MemBackup_4";   
    public static String MemBackup_5 = "MemBackup_5";   
    public static String MemBackup_6 = "MemBackup_6";   
      
    public static String CREDITPOSITION = "CreditPosition";   
    
    public static String CURTESTINDEX = "CurTestIndex";
    public static String CURPRACTICEINDEX = "CurPracticeIndex";
    public static String ELAPSETIME = "ElapseTime";
    public static String QuestionMaxNum = "QuestionMaxNum";
    public static String LastTime = "LastTime";
	public static String DOTESTTIME = "DoTestTime";
	public static String Points = "Points";
	public static String PointsFlag = "PointsFlag";
	public static String DOFLAG = "DoFlag";
	
    /**
     * One lock shared by every caller and thread, taken by each writing method around its whole
     * open-write-close span. Being reentrant, it would not deadlock a thread that already holds
     * it, and the upload helpers here are called only after it has been released.
     */
    public static Lock mylock = new ReentrantLock();
    /**
     * Instance state set only through the constructor; every data method below is static and opens
     * its own helper, so none of these fields take part in them.
     */
    private DBHelper dataBaseHelper;
    public SQLiteDatabase sqLiteDatabase = null;
    private Context context = null;
    
    public DBAdapter(Context context)
    {
        this.context = context;
    }
   
    //得到用户的登录信息，如果不存在，数组元素都为空值
    //如果存在，就返回一个数组[0,username] [1,password] [2,viplevel]
	public static String[] queryUserInfoFromDB(Context context)
    {
        // Starts as three nulls and is returned unchanged when the table is empty or the query
        // throws, so callers must check elements for null.
        String[] userinfo = new String[3];
        SQLiteOpenHelper helper = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try
        {
        	// Read path with no lock, so it can run while a writer holds mylock.
        	helper = DBHelper.getReadOnlyHelperInstantce(context);
        	db = helper.getReadableDatabase();
        	cursor = db.query(USERINFO_TABLE, new String[]{USERNAME,PASSWORD,VIPLEVEL}, 
        			null, null,null, null, null);
        	
        	// Empty table: the return still passes through finally, which closes the cursor,
        	// database and helper.
        	if(cursor.getCount() == 0)
        		return userinfo;
            
            // Only the first row is read; updateUserInfo writes the row with UserId 1, so the
            // table is used as a single-user table.
            cursor.moveToFirst();
            
            int usernameColumn = cursor.getColumnIndex(USERNAME);
            int passwordColumn = cursor.getColumnIndex(PASSWORD);
            int viplevelColumn = cursor.getColumnIndex(VIPLEVEL);
            
            //查询到用户了
            userinfo[0] = cursor.getString(usernameColumn);
            userinfo[1] = cursor.getString(passwordColumn);
            userinfo[2] = cursor.getString(viplevelColumn);
            return userinfo;
        }
        catch (Exception ex)
        {
        	LogUtils.eTag("DBAdapter", ex);
        }
        finally
        {
        	if(cursor != null)
        		cursor.close();
        	if(db != null)
        		db.close();
        	if(helper != null)
        		helper.close();
        }
        // Reached only after an exception has been caught and logged.
        return userinfo;
    }
    
	
	//从数据库来查询用户信息
	@Deprecated
	public static void queryUserInfoFromDB(UserInfoManager userinfo, Context context) {
		
        // Fills the given UserInfoManager in place; with an empty table or a failed query its
        // fields keep whatever values they had.
        SQLiteOpenHelper helper = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
        	
        	helper = DBHelper.getReadOnlyHelperInstantce(context);
        	db = helper.getReadableDatabase();
        	cursor = db.query(USERINFO_TABLE, new String[]{USERNAME,PASSWORD,VIPLEVEL}, 
        			null, null,null, null, null);
        	
        	if(cursor.getCount() == 0)
        		return;
        	
            cursor.moveToFirst();
            
            int usernameColumn = cursor.getColumnIndex(USERNAME);
            int passwordColumn = cursor.getColumnIndex(PASSWORD);
            int viplevelColumn = cursor.getColumnIndex(VIPLEVEL);
            
            //查询到用户了
            userinfo.username = cursor.getString(usernameColumn);
            userinfo.password = cursor.getString(passwordColumn);
            userinfo.VIPLevel = cursor.getString(viplevelColumn);
            
        } catch (Exception ex) {
        	LogUtils.eTag("DBAdapter", ex);
        } finally {
        	if (cursor != null)
        		cursor.close();
        	if (db != null)
        		db.close();
        	if(helper != null)
        		helper.close();
        }
    }

	//更新用户信息
	public static boolean updateUserInfo(UserInfoManager userinfo, Context context) {
        
        SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
        try {
        	// Taken inside try, and released in a nested finally so the lock is freed even if
        	// closing the database or helper throws.
        	mylock.lock();
        	
        	helper = DBHelper.getInstantce(context);   	
        	db = helper.getWritableDatabase();
            
        	ContentValues updatevalues = new ContentValues();
        	updatevalues.clear();
        	
        	updatevalues.put(USERNAME, userinfo.username);
        	updatevalues.put(PASSWORD, userinfo.password);
        	updatevalues.put(VIPLEVEL, userinfo.VIPLevel);
        	// Only the row whose UserId is 1 is updated; if no such row exists the update touches
        	// nothing and the method still returns true.
        	db.update(USERINFO_TABLE, updatevalues, USERID + "=" + 1, null);
        	return true;
            
        } catch (Exception ex) {
        	LogUtils.eTag("DBAdapter", ex);
        } finally {
        	try {
        		if (db != null)
        			db.close();
        		if(helper != null)
        			helper.close();
        	} finally {
        		mylock.unlock();
        	}
        }
        
        // False is returned only when the update or opening the database threw.
        return false;
    }
	//仅仅更新用户密码信息
	@Deprecated
	public static boolean updatePassWord(String passwordinfo, Context context) {
        
        // Changes only the Password column of the UserId 1 row, and returns true on every path,
        // including when the update threw and was logged.
        SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
        try {
        	mylock.lock();
        	
        	helper = DBHelper.getInstantce(context);   	
        	db = helper.getWritableDatabase();
            
        	ContentValues updatevalues = new ContentValues();
        	updatevalues.clear();
        	
        	updatevalues.put(PASSWORD, passwordinfo);
        
        	db.update(USERINFO_TABLE, updatevalues, USERID + "=" + 1, null);
            
        } catch (Exception ex) {
        	LogUtils.eTag("DBAdapter", ex);
        } finally {
        	try {
        		if (db != null)
        			db.close();
        		if(helper != null)
        			helper.close();
        	} finally {
        		mylock.unlock();
        	}
        }
        
        return true;
    }
    
    public static void DataBaseUpdate(Context context)
    {
        // Drops ten user-data tables and recreates them empty, wiping current indexes, favorites,
        // notes, wrong set, test counts, upload queues, rankings and learn-time rows. DataBaseTest
        // and UserInfo are not touched.
        SQLiteOpenHelper helper = null;
        SQLiteDatabase db = null; 
        try {
        	mylock.lock();
        	
            helper = DBHelper.getInstantce(context);
            db = helper.getWritableDatabase();
           	// The drops must come first: MemCurIndex is created with a plain create table, which
           	// throws if the old table still exists, and the if-not-exists creates would otherwise
           	// keep old schemas and rows.
           	db.execSQL("DROP TABLE IF EXISTS " + CURINDEX_TABLE);
        	db.execSQL("DROP TABLE IF EXISTS " + DATABASEVERSION_TABLE);
        	db.execSQL("DROP TABLE IF EXISTS " + MYFAVORITE_TABLE);
        	db.execSQL("DROP TABLE IF EXISTS " + MYNOTE_TABLE);
        	db.execSQL("DROP TABLE IF EXISTS " + MYWRONGSET_TABLE);
        	db.execSQL("DROP TABLE IF EXISTS " + TESTNUMBER_TABLE);
        	db.execSQL("DROP TABLE IF EXISTS " + USERINFOUPLOAD_TABLE);
        	db.execSQL("DROP TABLE IF EXISTS " + TESTSCHEDULEUPLOAD_TABLE);
        	db.execSQL("DROP TABLE IF EXISTS " + TESTNETRANK_TABLE);
        	db.execSQL("DROP TABLE IF EXISTS " + LEARNTIME_TABLE);
            
          	//创建表
        	db.execSQL("create table MemCurIndex (DataBaseType integer  primary key,DataBaseTypeName text,  CurTestIndex text, CurPracticeIndex text, "
        			+ "CreditOne text, CreditTimeOne text, CreditTwo text, CreditTimeTwo text, CreditThree text, CreditTimeThree text, "
        			+ "CreditFour text, CreditTimeFour text, CreditFive text, CreditTimeFive text, CreditSix text, CreditTimeSix text, "
        			+ "CreditSeven text, CreditTimeSeven text, NetWorkingRanking text,LearningProgress text, ElapseTime text, "
        			+ "CreditPosition text, lastCredit text, heapTime text, evenCredit text, MemBackup_2 text, MemBackup_3 text,  "
        			+ "MemBackup_4 text,  MemBackup_5 text, MemBackup_6 text);");
        	// Single-column version store with an autoincrement key, so each insert gets a new ID.
        	db.execSQL("create table if not exists DataBaseVersion (ID integer primary key autoincrement, DBVersion text);");
        	db.execSQL("create table if not exists MyFavorite (QuestionId integer primary key, MainTestItem int);");
          	db.execSQL("create table if not exists MyNote (QuestionId integer  primary key, MainTestItem integer, MyNote text, TimeDate long, Favorite integer);");
          	db.execSQL("create table if not exists MyWrongSet (QuestionId integer primary key, MainTestItem int);");
          	// Keyed by DataBaseType, so there is one test-number list per database type.
          	db.execSQL("create table if not exists TestNumber (DataBaseType integer  primary key, TestNumberList text, AllTestNum int);");
          	// The composite key (QuestionId, InfoTable) lets one question have a favorite record
          	// and a note record in the queue at the same time; updateUserInfoUpload looks rows up
          	// by exactly this pair.
          	db.execSQL("create table if not exists UserInfoUpload (QuestionId integer, InfoTable integer, OperFlag integer, MyNote text, "
          			+ "primary key (QuestionId, InfoTable));");
          	// DataBaseType is stored but is not part of the key, so two types with the same
          	// question and sub-question ids share one row.
          	db.execSQL("create table if not exists TestScheduleUpload (DataBaseType integer, QuestionId integer, SubQuestionId integer, "
          			+ "MyTestAnswer text, MyPraticeAnswer text, primary key (QuestionId, SubQuestionId));");
          	db.execSQL("create table if not exists TestNetRank (InfoTable integer primary key, TestNumberList text);");
          	// Time columns are declared long and the exercise and listen ids are kept as text.
          	db.execSQL("create table if not exists LearnTime (ID integer primary key autoincrement, LoginTime long, ExitTime long, "
          			+ "ExerciseTime long, ListenTime long, ExerciseID text, ListenID text);");
              
          } catch (Exception ex) {
          	LogUtils.eTag("DBAdapter", ex);
          } finally {
              //关闭数据库
          	try {
          		if (db != null)
          			db.close();
          		if(helper != null)
          			helper.close();
          	} finally {
          		mylock.unlock();
          	}
          }
    }
    
    //用资源目录下的数据库重新生成题库表
    public static void attachDB(Context context)
    {
        // Replaces the question bank with a copy of the bundled database file, under the write
        // lock.
        SQLiteOpenHelper helper = null;
        SQLiteDatabase db = null; 
        try {
        	mylock.lock();
        	
            helper = DBHelper.getInstantce(context);
            db = helper.getWritableDatabase();
            // Dropped first because create table ... as select fails if DataBaseTest already
            // exists. If a later step throws, the remaining steps are skipped and no DataBaseTest
            // table is left.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            
            //把数据库附加到当前这个数据库上
            db.execSQL("attach database '" + CommonData.LOCAL_FILE_PATH + "Resource/ZHULIYISHI.db' as mydb");
            // CREATE TABLE AS copies the columns and rows of the attached table but no keys or
            // indexes, which is why the index is created again afterwards.
            db.execSQL("create table " + DATABASE_TABLE + " as select * from mydb." + DATABASE_TABLE);
            // Detached before indexing so the index is built in the main database, using the
            // unqualified table name.
            db.execSQL("detach database mydb");
            
            // Composite index on (QuestionId, SubQuestionId), matching how question rows are
            // looked up.
            db.execSQL("create index " + "QuestionSubIndex" + " on " + DATABASE_TABLE + "(" 
  		          + QuestionID + "," + SubQuestionId + ")");
            
          } catch (Exception ex) {
          	LogUtils.eTag("DBAdapter", ex);
          } finally {
              //关闭数据库
          	try {
          		if (db != null)
          			db.close();
          		if(helper != null)
          			helper.close();
          	} finally {
          		mylock.unlock();
          	}
          }
    }
    
  //根据题号查询一条收藏记录，查询的是MYFAVORITE_TABLE
    public static FavoriteTopicInfo GetMyFavorite(int itestid, Context context) {
    	
        SQLiteOpenHelper helper = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Stays null when no favorite row exists for the id or the query fails.
        FavoriteTopicInfo returntop = null;
        try {
        	
        	helper = DBHelper.getReadOnlyHelperInstantce(context);
        	db = helper.getReadableDatabase();
        	String[] tcolumns = new String[]{QuestionID,MAINTESTITEM};
        	cursor = db.query(MYFAVORITE_TABLE, tcolumns, QuestionID + "=" 
        	    	+ itestid, null, null, null, null);
        	
        	if(cursor != null)
        		cursor.moveToFirst();
        	
        	// moveToFirst alone does not show whether a row exists, so the count decides.
        	if (cursor.getCount() != 0)
        	{
        		returntop = new FavoriteTopicInfo();
        		returntop.testid = cursor.getInt(cursor.getColumnIndex(QuestionID));
        		returntop.mainitem = cursor.getInt(cursor.getColumnIndex(MAINTESTITEM));
        	}
        }
        catch(Exception ex) {
        	LogUtils.eTag("DBAdapter", ex);
        }
        finally {
        	if(cursor != null)
        		cursor.close();
        	if(db != null)
        		db.close();
        	if(helper != null)
        		helper.close();
        }
        
        return returntop;
    }
    
  //获得我的笔记
    public static String GetMyNote(int itestid,Context context)
    {
    	SQLiteOpenHelper helper = null;
    	SQLiteDatabase db = null;
    	Cursor cursor = null;
    	// Empty string is the result for a question with no note or a failed query.
    	String sReturn = "";
    	try 
    	{
    		helper = DBHelper.getReadOnlyHelperInstantce(context);
    		db = helper.getReadableDatabase();
    		String[] tcolumns = new String[]{MYNOTE};
    		cursor = db.query(MYNOTE_TABLE, tcolumns, QuestionID + "=" + itestid, null, null, null, null);
    		
    		if(cursor != null)
    			cursor.moveToFirst();
    		
    		if (cursor.getCount() != 0) 
    		{
    			sReturn = cursor.getString(cursor.getColumnIndex(MYNOTE));
    		}
    	}
    	catch(Exception ex)
    	{
        	LogUtils.eTag("DBAdapter", ex);
    	}
    	finally
    	{
    		if(cursor != null)
        		cursor.close();
        	if(db != null)
        		db.close();
        	if(helper != null)
        		helper.close();
    	}
    	
    	return sReturn;
    }
    
  //向个人笔记表更新我的笔记,返回false表示参数为空
    public static boolean updateMyNote( Context context, FavoriteTopicInfo ptop)
    {
    	// A null argument returns false before the database or the upload queue is touched.
    	if (ptop == null)
    		return false;

    	ContentValues updatevalues = null;
    	SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
    	try 
    	{
    		mylock.lock();
    		
    		updatevalues = new ContentValues();
    		updatevalues.clear();
    		updatevalues.put(MYNOTE, ptop.getTestnote());

        	String sCondition = QuestionID + "=" + ptop.testid;
    		helper = DBHelper.getInstantce(context);   	
    		db = helper.getWritableDatabase();
    		
    		// The existence check runs under the lock, so no other locked writer can insert the
    		// same question between this check and the insert or update below.
    		cursor = db.query(MYNOTE_TABLE, new String[]{MYNOTE}, sCondition, null, null, null, null);
    		if(cursor != null)
    			cursor.moveToFirst();
    		
        	if (cursor.getCount() != 0)  //原来表里有这道题目
        	{
        		// Existing row: only the MyNote text changes, leaving MainTestItem, TimeDate and
        		// Favorite as they were.
        		db.update(MYNOTE_TABLE, updatevalues, sCondition, null);
        	}
        	else //原来表里没有这道题目，改为添加
        	{
        		// New row: the time and favorite count start at 0, unlike updateMyNoteFromServer,
        		// which takes them from the server record.
        		updatevalues.clear();
        		updatevalues.put(QuestionID, ptop.testid);
        		updatevalues.put(MYNOTE, ptop.getTestnote());
        		updatevalues.put(MAINTESTITEM, ptop.getMainitem());
        		updatevalues.put(TIMEDATE, 0);
        		updatevalues.put(FAVORITENUM, 0);

        		db.insert(MYNOTE_TABLE, null, updatevalues);	
        	}	
    	}
    	catch(Exception ex)
    	{
        	LogUtils.eTag("DBAdapter", ex);
    	}
    	finally
    	{
    		try {
    			if(cursor != null)
    				cursor.close();
    			if(db != null)
    				db.close();
    			if(helper != null)
    				helper.close();
    		} finally {
    			mylock.unlock();
    		}
    	}
    	
    	//插入或修改之后，把数据存入UserInfoUpload表中
    	UploadUserInfo upload = new UploadUserInfo();
    	// Runs after the lock is released, because updateUserInfoUpload takes mylock itself. Table
    	// code 2 marks a note and operflag 1 an add or change. This runs even if the note write
    	// above threw.
    	upload.setTestid(ptop.testid);
    	upload.setTableinfo(2);
    	upload.setOperflag(1);
    	upload.setMynote(ptop.getTestnote());
    	updateUserInfoUpload(context, upload);
    	
    	// Any non-null argument gives true, whether or not the write succeeded.
    	return true;
    }
    
    //从服务器端拿下来的时候使用
    public static boolean updateMyNoteFromServer( Context context, MyContentInfo ptop)
    {
    	// Unlike updateMyNote, this writes nothing to UserInfoUpload.
    	if (ptop == null)
    		return false;

    	ContentValues updatevalues = null;
    	SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
    	try 
    	{
    		mylock.lock();
    		
    		updatevalues = new ContentValues();
    		updatevalues.clear();
    		// On update, the note text, favorite count and time are all overwritten while
    		// MainTestItem is kept. The fields of the nested MyContentInfo are private but
    		// readable here because it is nested in this class.
    		updatevalues.put(MYNOTE, ptop.content);
    		updatevalues.put(FAVORITENUM, ptop.favoritenum);//保存收藏的人数
    		updatevalues.put(TIMEDATE, ptop.timedate);//保存笔记的时间

        	String sCondition = QuestionID + "=" + ptop.testid;
    		helper = DBHelper.getInstantce(context);   	
    		db = helper.getWritableDatabase();
    		
    		cursor = db.query(MYNOTE_TABLE, new String[]{MYNOTE}, sCondition, null, null, null, null);
    		if(cursor != null)
    			cursor.moveToFirst();
    		
        	if (cursor.getCount() != 0)  //原来表里有这道题目
        	{
        		db.update(MYNOTE_TABLE, updatevalues, sCondition, null);
        	}
        	else //原来表里没有这道题目，改为添加
        	{
        		updatevalues.clear();
        		updatevalues.put(QuestionID, ptop.testid);
        		updatevalues.put(MYNOTE, ptop.content);
        		updatevalues.put(TIMEDATE, ptop.timedate);
        		updatevalues.put(FAVORITENUM, ptop.favoritenum);
        		// Rows created from server data get MainTestItem 0.
        		updatevalues.put(MAINTESTITEM, 0);

        		db.insert(MYNOTE_TABLE, null, updatevalues);	
        	}	
    	}
    	catch(Exception ex)
    	{
        	LogUtils.eTag("DBAdapter", ex);
    	}
    	finally
    	{
    		try {
    			if(cursor != null)
    				cursor.close();
    			if(db != null)
    				db.close();
    			if(helper != null)
    				helper.close();
    		} finally {
    			mylock.unlock();
    		}
    	}
    	
    	return true;
    }
    
    //更新一组笔记的时间，sIds为IN条件中的题号列表
    public static boolean updateMyNoteTime(Context context, String sIds, Long ltime)
    {
    	// Sets one timestamp on many notes in a single update and returns true on every path.
    	ContentValues updatevalues = new ContentValues();
    	updatevalues.clear();
    	updatevalues.put(TIMEDATE, ltime);
    	// sIds is pasted into the IN list as is, so "3,7,12" gives QuestionID in (3,7,12). SQLite
    	// matches column names without regard to case, so QuestionID matches the QuestionId
    	// column.
    	String sCondition = " QuestionID in " + "(" + sIds + ")";

    	SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
    	try 
    	{
    		mylock.lock();
    		
    		helper = DBHelper.getInstantce(context);   	
    		db = helper.getWritableDatabase();
    		db.update(MYNOTE_TABLE, updatevalues, sCondition, null);
    	}
    	catch(Exception ex)
    	{
        	LogUtils.eTag("DBAdapter", ex);
    	}
    	finally
    	{
    		try {
    			if(db != null)
    				db.close();
    			if(helper != null)
    				helper.close();
    		} finally {
    			mylock.unlock();
    		}
    	}
    	
    	return true;
    }
    
    //按ifavorite条件查询题目的全部信息，只有itemtag为1时才进行查询
    public static List<String> GetQuestionAllInfo(Context context,int itemtag, int ifavorite) 
    {
    	List<String> sarray = new ArrayList<String>();
        SQLiteOpenHelper helper = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        
        try
        {
        	// Twenty columns are requested, but the record built below reads only sixteen of them.
        	String[] querycolumn = new String[]{TESTID,COMMONTESTSUBJECT,PRETESTSUBJECT,TESTSUBJECT,QuestionID,ANSWERA,ANSWERB,ANSWERC,ANSWERD,ANSWERE,QuestionAnswer,QuestionType,DATABASETYPE,
            		MYANSWER, DBAdapter.FavoriteFlag,DBAdapter.WrongSetFlag,DBAdapter.populateFavorite, DBAdapter.populateWrongSet,MYNOTE,Analysis};

        	// ifavorite picks the flag column: 1 FavoriteFlag, 2 WrongSetFlag, 3 populateFavorite,
        	// 4 populateWrongSet, and any other value MyNoteFlag.
        	String sWhere = "MyNoteFlag=1";
	    	if(ifavorite == 1)
	    		sWhere = "FavoriteFlag=1";
	    	else if (ifavorite == 2)
	    		sWhere = "WrongSetFlag=1";
	    	else if (ifavorite == 3)
	    		sWhere = "populateFavorite=1";
	    	else if (ifavorite == 4)
	    		sWhere = "populateWrongSet=1";
	    	
	    	helper = DBHelper.getReadOnlyHelperInstantce(context);
	    	db = helper.getReadableDatabase();

	    	// Only itemtag 1 runs the query. For any other value the cursor stays null, the
	    	// moveToFirst below throws and is logged, and the list comes back empty.
	    	if (itemtag == 1)
	    	{
	    		cursor = db.query(DATABASE_TABLE, querycolumn, sWhere, null,null, null, null);
	    	}

	    	cursor.moveToFirst();
	    	
	    	//循环读取所有的信息
        	while (cursor.isAfterLast() == false) {
        		// Each row becomes "#id#type#@" followed by sixteen @-separated fields in a fixed
        		// order. The values are read raw, not through EndecodeString, and a null column
        		// becomes the text "null". For example, question 12 of type 3 starts "#12#3#@".
        		String rpreparestring = "#"+cursor.getString(cursor.getColumnIndex(QuestionID)) + "#" + 
        								cursor.getString(cursor.getColumnIndex(DATABASETYPE)) + "#@"+
        								cursor.getString(cursor.getColumnIndex(TESTSUBJECT)) + "@" +
        				    			cursor.getString(cursor.getColumnIndex(QuestionAnswer)) + "@" +
        				    			cursor.getString(cursor.getColumnIndex(ANSWERA))+"@" +
        				    			cursor.getString(cursor.getColumnIndex(ANSWERB)) + "@" +
        				    			cursor.getString(cursor.getColumnIndex(ANSWERC))+ "@" +
        				    			cursor.getString(cursor.getColumnIndex(ANSWERD)) + "@" +
        				    			cursor.getString(cursor.getColumnIndex(ANSWERE)) + "@" +
        				    			cursor.getString(cursor.getColumnIndex(FavoriteFlag)) + "@" +
        				    			cursor.getString(cursor.getColumnIndex(WrongSetFlag)) + "@" +
        				    			cursor.getString(cursor.getColumnIndex(MYANSWER)) + "@" +
        				    			cursor.getString(cursor.getColumnIndex(MYNOTE)) + "@" +
        				    			cursor.getString(cursor.getColumnIndex(Analysis)) + "@" +
        								cursor.getString(cursor.getColumnIndex(PRETESTSUBJECT)) + "@" +
        								cursor.getString(cursor.getColumnIndex(COMMONTESTSUBJECT));

    			sarray.add(rpreparestring);
    			
        		cursor.moveToNext();
    		}   	
        }
        catch (Exception ex)
        {
        	LogUtils.eTag("DBAdapter", ex);
        }
        finally
        {
        	if(cursor != null)
        		cursor.close();
        	if(db != null)
        		db.close();
        	if(helper != null)
        		helper.close();
        }

    	return sarray;
    }
    
    //根据ifavorite 来返回 我的收藏、错题、笔记、收藏较多的、答案率较低的
    @SuppressWarnings("unused")
	public static List<FavoriteTopicInfo> GetQuestionPartInfoByJoinSearch(Context context,int itemtag, int ifavorite) 
    {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        SQLiteOpenHelper helper = null;
        
    	List<FavoriteTopicInfo> sarray = new ArrayList<FavoriteTopicInfo>();
    	
        try
        {
	    	// ifavorite 1, 2 and 5 join the question table with MyFavorite, MyWrongSet and MyNote.
	    	// Values 3 and 4 select ids from TestNetRank list 1 or 2. Any other value leaves the
	    	// statement empty.
	    	String innerjoinstatement = "";
	    	helper = DBHelper.getReadOnlyHelperInstantce(context);
        	db = helper.getReadableDatabase();
        	if (ifavorite == 1)
        	{
        		// itemtag 0 means all items; a nonzero itemtag adds MainTestItem = itemtag to the
        		// join condition. Every branch sorts by QuestionType and then QuestionId, both
        		// ascending.
        		if (itemtag == 0)
        			innerjoinstatement = "SELECT * FROM " + DATABASE_TABLE + " INNER JOIN " + MYFAVORITE_TABLE + " ON " + DATABASE_TABLE + "." + QuestionID + "=" + MYFAVORITE_TABLE + "." + QuestionID + " ORDER BY " + DATABASE_TABLE + "." + QuestionType + "" + "  ASC, "  + DATABASE_TABLE + "." + QuestionID + "" + "  ASC";
        		else {
            					innerjoinstatement = "SELECT * FROM " + DATABASE_TABLE + " INNER JOIN " + MYFAVORITE_TABLE + " ON " + DATABASE_TABLE + "." + MAINTESTITEM + " = " 
            							+ itemtag + " and " + DATABASE_TABLE + "." + QuestionID + "=" + MYFAVORITE_TABLE + "." + QuestionID + " ORDER BY " 
            							+ DATABASE_TABLE + "." + QuestionType + "" + "  ASC, "  + DATABASE_TABLE + "." + QuestionID + "" + "  ASC";
        		}
	    	}
        	else if (ifavorite == 2)
        	{
        		if (itemtag == 0)
        			innerjoinstatement = "SELECT * FROM " + DATABASE_TABLE + " INNER JOIN " + MYWRONGSET_TABLE + " ON " + DATABASE_TABLE + "." + QuestionID + "=" + MYWRONGSET_TABLE + "." + QuestionID + " ORDER BY " + DATABASE_TABLE + "." + QuestionType + "" + "  ASC, "  + DATABASE_TABLE + "." + QuestionID + "" + "  ASC";
        		else
        			innerjoinstatement = "SELECT * FROM " + DATABASE_TABLE + " INNER JOIN " + MYWRONGSET_TABLE + " ON " + DATABASE_TABLE + "." + MAINTESTITEM + " = " + itemtag  + " and " + DATABASE_TABLE + "." + QuestionID +"=" + MYWRONGSET_TABLE + "." + QuestionID + " ORDER BY " + DATABASE_TABLE + "." + QuestionType + "" +
	 				 "  ASC, "  + DATABASE_TABLE + "." + QuestionID + "" + "  ASC";
        	}
        	else if (ifavorite == 5) //我的笔记
        	{
        		if (itemtag == 0)
        		{
        			innerjoinstatement = "SELECT * FROM " + DATABASE_TABLE + " INNER JOIN " + MYNOTE_TABLE + " ON " + DATABASE_TABLE + "." + QuestionID + "=" + MYNOTE_TABLE
        								+ "." + QuestionID + " ORDER BY " + DATABASE_TABLE + "." + QuestionType + "" + "  ASC, " 
        								+ DATABASE_TABLE + "." + QuestionID + "" + "  ASC";
        		}
        		else
        		{
					innerjoinstatement = "SELECT * FROM " + DATABASE_TABLE + " INNER JOIN " + MYNOTE_TABLE + " ON " + DATABASE_TABLE + "." + MAINTESTITEM + " = " + itemtag 
										+ " and " + DATABASE_TABLE + "." + QuestionID +"=" + MYNOTE_TABLE + "." + QuestionID + " ORDER BY " 
										+ DATABASE_TABLE + "." + QuestionType + "" + "  ASC, "  + DATABASE_TABLE + "." + QuestionID + "" + "  ASC";
				}
        	}
        	else if (ifavorite == 3) //收藏人数较多的题目
        	{
                // The stored list text is wrapped in parentheses and used as an IN list. The
                // helper opens and closes its own read-only database while this one stays open.
                String myranktopicid = "(" + GetTestListNumFromNetRank(context, 1) + ")";
                innerjoinstatement = "SELECT * FROM " + DATABASE_TABLE + " WHERE " + QuestionID + " in " + myranktopicid + " ORDER BY " + DATABASE_TABLE + "." + QuestionType + "" + "  ASC, "  + DATABASE_TABLE + "." + QuestionID + "" + "  ASC";
        	}
        	else if (ifavorite == 4) //答案率较低的题目
        	{
                String myranktopicid = "(" + GetTestListNumFromNetRank(context, 2) + ")";
                innerjoinstatement = "SELECT * FROM " + DATABASE_TABLE + " WHERE " + QuestionID + " in " + myranktopicid + " ORDER BY " + DATABASE_TABLE + "." + QuestionType + "" + "  ASC, "  + DATABASE_TABLE + "." + QuestionID + "" + "  ASC";
        	}
	    	
        	cursor = db.rawQuery(innerjoinstatement, null);
	    	
		    cursor.moveToFirst();
		    //循环读取所有的信息
        	while (cursor.isAfterLast() == false) {
			    // Answer letters and the type code are read raw; the option, analysis and subject
			    // text columns go through EndecodeString.
			    String rAnswer = cursor.getString(cursor.getColumnIndex(QuestionAnswer));
	 			String rtype = cursor.getString(cursor.getColumnIndex(QuestionType));
	 			String rExplanation = EndecodeString(cursor.getString(cursor.getColumnIndex(ANALYSIS)));
	 			
	 			String testanswer = getTestAnswerString(rtype, rAnswer, EndecodeString(cursor.getString(cursor.getColumnIndex(ANSWERA))), EndecodeString(cursor.getString(cursor.getColumnIndex(ANSWERB))),
	 					EndecodeString(cursor.getString(cursor.getColumnIndex(ANSWERC))), EndecodeString(cursor.getString(cursor.getColumnIndex(ANSWERD))),
	 					EndecodeString(cursor.getString(cursor.getColumnIndex(ANSWERE))), rExplanation);
	 			int detailID = cursor.getInt(cursor.getColumnIndex(QuestionID));
	 			
	 			FavoriteTopicInfo favorite = new FavoriteTopicInfo();
	 			// Only the id, common subject, subject and assembled answer are filled in;
	 			// MainTestItem and the notes are not copied into the result.
	 			favorite.setTestID(detailID);
	 			favorite.setCommonSubject(EndecodeString(cursor.getString(cursor.getColumnIndex(COMMONTESTSUBJECT))));
	 			favorite.setTestSubject(EndecodeString(cursor.getString(cursor.getColumnIndex(TESTSUBJECT))));
	 			favorite.setTestAnswer(testanswer);

	 			sarray.add(favorite);
        		
        		cursor.moveToNext();
    		}
		    
        }
        catch (Exception ex) {
        	LogUtils.eTag("DBAdapter", ex);
        }
        finally {
            if(cursor != null)
            	cursor.close();
            if(db != null)
            	db.close();
            if(helper != null)
            	helper.close();
        }
        
    	return sarray;
    }
    
  //从TestNetRank表中查询出指定类别的题号列表
    public static String GetTestListNumFromNetRank(Context context,int ntoplevel)
    {
    	SQLiteOpenHelper helper = null;
    	SQLiteDatabase db = null;
    	Cursor cursor = null;
    	String sReturn = "";
    	try 
    	{
    		helper = DBHelper.getReadOnlyHelperInstantce(context);
    		db = helper.getReadableDatabase();
    		String[] tcolumns = new String[]{TESTNUMBERLIST};
    		// ntoplevel selects the row by InfoTable: the join search uses 1 for the
    		// most-favorited list and 2 for the low-answer-rate list. With no match the result is
    		// "".
    		String tWhere = INFOTABLE + " = " + ntoplevel;
    		cursor = db.query(TESTNETRANK_TABLE, tcolumns, tWhere, null, null, null, null);
    		if(cursor != null)
    			cursor.moveToFirst();
    		
    		if (cursor.getCount() != 0) 
    		{
    			sReturn = cursor.getString(cursor.getColumnIndex(TESTNUMBERLIST));
    		}
    	}
    	catch(Exception ex)
    	{
        	LogUtils.eTag("GetTestListNumFromNetRank", ex);
    	}
    	finally
    	{
    		if(cursor != null)
        		cursor.close();
        	if(db != null)
        		db.close();
        	if(helper != null)
        		helper.close();
    	}
    	
    	return sReturn;
    }
    
    //每两个字符经CommonData.invChange转换后合成一个字节，再按UTF-8解码
    public static String EndecodeString(String sSource)
    {
    	// A null source returns "" without decoding.
    	String sReturn = "";
    	if (sSource == null)
    		return "";
    	
    	// Two source characters make one byte, so an odd length drops the last character: 5
    	// characters give 2 bytes, from positions 0-1 and 2-3.
    	byte[] bytes = new byte[sSource.length() / 2];
    	int i = 0;
    	int j = 0;
    	// i < length - 1 ensures both characters of the pair exist; the first condition is implied
    	// by the second.
    	while (i < sSource.length() && i < sSource.length() - 1)
    	{
    		// Each character is first mapped with CommonData.invChange, and the pair is then
    		// combined by CommonData.hex; the cast keeps only the low 8 bits of the result.
    		bytes[j] = (byte) CommonData.hex(CommonData.invChange(sSource.charAt(i)), CommonData.invChange(sSource.charAt(i + 1)));
    		i += 2;
    		j++;
    	}
    	
    	try {
    		// Every Java platform must support UTF-8, so the catch below is not reached in
    		// practice.
    		sReturn = new String(bytes, "UTF-8");
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	return sReturn;
    }
        
    //问答题直接返回解析内容
    public static String getTestAnswerString(String typeofanswer, String fanswer, String chooseanswera, String chooseanswerb, String chooseanswerc, String chooseanswerd, String chooseanswere, String Explanation) {
    	String sTestAnswer = "";
    	String Temp;
    	// Type V keeps all options in chooseanswera, separated by @, and letter X selects element
    	// X - 'A' + 1, so element 0 is never used. For example, fanswer "AC" with "q@a1@a2@a3"
    	// gives "a1;a3;".
    	if(typeofanswer.compareTo("V") == 0)
    	{    		
    		Temp = "";
    		String[] tanswers = chooseanswera.split("@");  //选项都在A选项中，用@分隔
    		for(int i = 0;i < fanswer.length();i ++)
    		{	
    			int index = fanswer.charAt(i) - 'A' + 1;
    			Temp = Temp + tanswers[index];
    			Temp = Temp + ";";					
    		}  
    		sTestAnswer = Temp;
    	}
    	else if(typeofanswer.compareTo("E") == 0) //问答题
    	{
    		// Type E returns the explanation text in place of option text.
    		sTestAnswer = Explanation;
    	}
    	else if(typeofanswer.compareTo("F") == 0) {  //判断题
    		// Type F turns "A" into "A.对" and "B" into "B.错"; any other answer leaves the result
    		// "".
    		if (fanswer.compareTo("A") == 0) {
    			sTestAnswer = "A.对";
    		}
    		else if (fanswer.compareTo("B") == 0) {
    			sTestAnswer = "B.错";
    		}
     	}
    	else //单选题或者多选题
    	{
    		// Each answer letter adds its option text and a semicolon, so "BD" gives "b;d;". Any
    		// letter other than A to D picks option E.
    		for(int i = 0;i < fanswer.length();i ++)
    		{
    			sTestAnswer =  sTestAnswer + ((fanswer.charAt(i) == 'A')?chooseanswera: 
    						((fanswer.charAt(i) == 'B')?chooseanswerb:
        					((fanswer.charAt(i) == 'C')?chooseanswerc:((fanswer.charAt(i) == 'D')?chooseanswerd:chooseanswere))));
    			sTestAnswer = sTestAnswer + ";";
    		}
    	}
    	  	 	
    	return sTestAnswer;
	}

	//添加一条我的收藏
    public static boolean addMyFavorite(Context context,FavoriteTopicInfo newFavorite,boolean bneedhttp)
    {
    	if (newFavorite == null)
    		return false;
    	
    	// Despite its name, this becomes true only when a new row was inserted, and it decides
    	// whether the upload queue is written below.
    	boolean bexisting = false; //是否新插入了这道题目
    	ContentValues initialvalues = new ContentValues();
    	initialvalues.clear();
    	initialvalues.put(QuestionID, newFavorite.testid);
    	initialvalues.put(MAINTESTITEM, newFavorite.getMainitem());

    	SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
    	try 
    	{
    		mylock.lock();
    		helper = DBHelper.getInstantce(context);   	
    		db = helper.getWritableDatabase();
    		
    		//查找表里的数据，如果表里已经有了，就不进行处理
    		cursor = db.query(MYFAVORITE_TABLE, new String[]{QuestionID}, QuestionID + "=" + newFavorite.testid, null, null, null, null);
    		if(cursor != null)
    			cursor.moveToFirst();
    		
    		if (cursor.getCount() != 0)  //原来表里有这道题目
        	{
    			bexisting = false;
        	}
        	else //原来表里没有这道题目，加入MYFAVORITE_TABLE
        	{
        		db.insert(MYFAVORITE_TABLE, null, initialvalues);	
        		bexisting = true;
        	}
    	}
    	catch(Exception ex)
    	{
        	LogUtils.eTag("DBAdapter", ex);
    	}
    	finally
    	{
    		try {
    			if(cursor != null)
    				cursor.close();
    			if(db != null)
    				db.close();
    			if(helper != null)
    				helper.close();
    		} finally {
    			mylock.unlock();
    		}
    	}
    	
    	//原来没有这道题目，并且需要网络操作的时候，把数据插入UserInfoUpload表中
    	if (bexisting && bneedhttp)
    	{
        	// Queued only for a fresh insert when bneedhttp is set, with table code 1 for
        	// favorites and operflag 1 for an add. This runs after the lock is released because
        	// updateUserInfoUpload locks on its own.
        	UploadUserInfo upload = new UploadUserInfo();
        	upload.setTestid(newFavorite.testid);
        	upload.setTableinfo(1);
        	upload.setOperflag(1);
        	upload.setMynote("");
        	updateUserInfoUpload(context, upload);
    	}
    	
    	return true;
    }
    
    //批量添加我的收藏，testids为题号数组
    public static void addMyFavoriteBatch(Context context, String[] testids)
    {
    	if (testids == null)
    		return;
    	
    	SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
    	try 
    	{
    		mylock.lock();
    		helper = DBHelper.getInstantce(context);   	
    		db = helper.getWritableDatabase();
    		// All inserts commit together. A bad id makes Long.parseLong throw,
    		// setTransactionSuccessful is skipped, and endTransaction in finally rolls back the
    		// whole batch.
    		db.beginTransaction();
    		
    		// INSERT OR REPLACE binds only QuestionId, so a duplicate replaces the old row and
    		// MainTestItem ends up null for every row written here. Nothing is queued to
    		// UserInfoUpload.
    		SQLiteStatement statement = db.compileStatement("INSERT OR REPLACE INTO " + MYFAVORITE_TABLE + " (" + QuestionID + ") VALUES(?)");
    		for (int i = 0; i < testids.length; i++)
    		{
    			// One compiled statement is reused; each bindLong replaces the previous value of
    			// parameter 1.
    			statement.bindLong(1, Long.parseLong(testids[i]));
    			statement.executeInsert();
    		}
    		db.setTransactionSuccessful();
    	}
    	catch(Exception ex)
    	{
        	LogUtils.eTag("DBAdapter", ex);
    	}
    	finally
    	{
    		// Commits if the success flag was set, otherwise rolls back.
    		db.endTransaction();
    		try {
    			db.close();
    			if(helper != null)
    				helper.close();
    		} finally {
    			mylock.unlock();
    		}
    	}
    }
    
    //删除我的收藏表中的一条记录
    public static boolean DeleteOneMyFavorite(Context context,int examtestid){
    	// The delete is queued with operflag 2 even when no favorite row existed for this id.
    	String wherestring = QuestionID + "=" + examtestid;
    	SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
        
        try {
        	mylock.lock();
        	
        	helper = DBHelper.getInstantce(context);   	
        	db = helper.getWritableDatabase();
        	db.delete(MYFAVORITE_TABLE, wherestring, null);
         	
        } catch (Exception ex) {
        	LogUtils.eTag("DBAdapter", ex);
        } finally {
        	try {
        		if (db != null)
        			db.close();
        		if(helper != null)
        			helper.close();
        	} finally {
        		mylock.unlock();
        	}
        }
        
        //删除之后，记录到UserInfoUpload表中
        UploadUserInfo upload = new UploadUserInfo();
        upload.setTestid(examtestid);
        upload.setTableinfo(1);
        upload.setOperflag(2);
        upload.setMynote("");
        updateUserInfoUpload(context, upload);
        
        return true;
    }
	
    //删除一条笔记,isBackup表示是否要把删除操作记录到UserInfoUpload表中
    public static boolean DeleteOneMyNote(Context context,int examtestid, boolean isBackup)
    {
    	// isBackup false deletes the note locally without recording anything for upload.
    	String wherestring = QuestionID + "=" + examtestid;
    	SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
        
        try {
        	mylock.lock();
        	
        	helper = DBHelper.getInstantce(context);   	
        	db = helper.getWritableDatabase();
        	db.delete(MYNOTE_TABLE, wherestring, null);
        	
        } catch (Exception ex) {
        	LogUtils.eTag("DBAdapter", ex);
        } finally {
        	try {
        		if (db != null)
        			db.close();
        		if(helper != null)
        			helper.close();
        	} finally {
        		mylock.unlock();
        	}
        }
        
        //删除之后，记录到UserInfoUpload表中
    	if(isBackup)
    	{
            UploadUserInfo upload = new UploadUserInfo();
            upload.setTestid(examtestid);
            upload.setTableinfo(2);
            upload.setOperflag(2);
            upload.setMynote("");
            updateUserInfoUpload(context, upload);	
    	}
        
        return true;
    }

    /**
     * Note record received from the server; updateMyNoteFromServer reads testid, content,
     * favoritenum and timedate directly. username is not stored by the code here.
     */
    public static class MyContentInfo
    {
    	private int testid;
    	private String content;
    	private String username;
    	private int favoritenum;
    	private long timedate;
    	public String getContent() {
    		return content;
    	}
    	public int getFavoritenum() {
    		return favoritenum;
    	}
    	public int getTestid() {
    		return testid;
    	}
    	public long getTimedate() {
    		return timedate;
    	}
    	public String getUsername() {
    		return username;
    	}
    	public void setContent(String content) {
    		this.content = content;
    	}
    	public void setFavoritenum(int favoritenum) {
    		this.favoritenum = favoritenum;
    	}
    	public void setTestid(int testid) {
    		this.testid = testid;
    	}
    	public void setTimedate(long timedate) {
    		this.timedate = timedate;
    	}
    	public void setUsername(String username) {
    		this.username = username;
    	}
    }
    
    //向用户信息上传表中插入或更新数据
    //参数：Context类，UploadUserInfo类
    //返回：参数为空时返回false，否则返回true
    public static boolean updateUserInfoUpload(Context context,UploadUserInfo newUpload)
    {
    	// A null argument returns false; otherwise the result is true even if the database work
    	// threw.
    	if (newUpload == null)
    		return false;
    	
    	// These are the only columns changed when a queue row already exists; QuestionId and
    	// InfoTable stay as the key.
    	ContentValues updatevalues = new ContentValues();
    	updatevalues.clear();
    	updatevalues.put(OPERFLAG, newUpload.operflag);
    	updatevalues.put(MYNOTE, newUpload.mynote);

    	SQLiteOpenHelper helper = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
    	try 
    	{
    		mylock.lock();
    		
    		helper = DBHelper.getInstantce(context);   	
    		db = helper.getWritableDatabase();
    		
    		//查询这道题目在该表中是否已有记录
    		String sCondition = QuestionID + "=" + newUpload.testid + " and " + INFOTABLE + "=" + newUpload.tableinfo;
    		// Keyed on the (QuestionId, InfoTable) pair, so a later operation overwrites an
    		// earlier one. Adding favorite 10 (operflag 1) and then deleting it (operflag 2)
    		// leaves a single row 10/1 with operflag 2.
    		cursor = db.query(USERINFOUPLOAD_TABLE, new String[]{QuestionID,INFOTABLE}, sCondition, null, null, null, null);
    		if(cursor != null)
    			cursor.moveToFirst();
        	if (cursor.getCount() != 0)  //原来表里有这道题目
        	{
        			db.update(USERINFOUPLOAD_TABLE, updatevalues, sCondition, null);
        	}
        	else //原来表里没有这道题目
        	{
        		updatevalues.clear();
        		updatevalues.put(QuestionID, newUpload.getTestid());
        		updatevalues.put(INFOTABLE, newUpload.getTableinfo());
        		updatevalues.put(OPERFLAG, newUpload.getOperflag());
        		updatevalues.put(MYNOTE, newUpload.getMynote());
        		
        		db.insert(USERINFOUPLOAD_TABLE, null, updatevalues);
        	}
    	}
    	catch(Exception ex)
    	{
        	LogUtils.eTag("DBAdapter", ex);
    	}
    	finally
    	{
    		try {
    			if(cursor != null)
    				cursor.close();
    			if(db != null)
    				db.close();
    			if(helper != null)
    				helper.close();
    		} finally {
    			mylock.unlock();
    		}
    	}
    	
    	return true;
    }
    
  //待上传的用户操作信息
    public  static class UploadUserInfo
    {
    	/**
    	 * tableinfo 1 means a favorite and 2 a note; operflag 1 means add or change and 2 delete,
    	 * as set by the callers here. timedate is never written to the table by
    	 * updateUserInfoUpload.
    	 */
    	private int testid;
    	private int tableinfo;
    	private int operflag;
    	private long timedate;
    	private String mynote;
    	public String getMynote() {
    		return mynote;
    	}
    	public int getOperflag() {
    		return operflag;
    	}
    	public int getTableinfo() {
    		return tableinfo;
    	}
    	public int getTestid() {
    		return testid;
    	}
    	public long getTimedate() {
    		return timedate;
    	}
    	public void setMynote(String mynote) {
    		this.mynote = mynote;
    	}
    	public void setOperflag(int operflag) {
    		this.operflag = operflag;
    	}
    	public void setTableinfo(int tableinfo) {
    		this.tableinfo = tableinfo;
    	}
    	public void setTestid(int testid) {
    		this.testid = testid;
    	}
    	public void setTimedate(long timedate) {
    		this.timedate = timedate;
    	}
    }
    

    //获得当前时间
    public static String nowtime()
    {
    	// Calendar months start at 0, hence the + 1. Only the minute is padded to two digits, so
    	// hour 9 and minute 7 give "9:07", while the month, day and hour are not padded.
    	Calendar c = Calendar.getInstance();
    	String dateNow = c.get(Calendar.YEAR) + "年";
    	dateNow += (c.get(Calendar.MONTH) + 1) + "月" ;
    	dateNow += c.get(Calendar.DAY_OF_MONTH) + "日";
    	dateNow += c.get(Calendar.HOUR_OF_DAY) + ":";
    	int iret = c.get(Calendar.MINUTE);
    	if(iret < 10)
    		dateNow += "0";
    	dateNow += iret;
    	return dateNow;
    }
  //清除用户的收藏信息
    public static boolean CleanNetFavorite(Context context){
    	// The lock is taken before try, so the finally only unlocks a lock this call holds.
    	SQLiteOpenHelper helper = null;
    	SQLiteDatabase db = null;
    	mylock.lock();
    	try
    	{
    		
    		helper = DBHelper.getInstantce(context);
    		db = helper.getWritableDatabase();
    		ContentValues updatevalues = new ContentValues();
    		updatevalues.clear();
    		updatevalues.put(populateFavorite, 0);
    		updatevalues.put(LastTime, nowtime());
    		// A null where clause updates every row of DataBaseTest: each populateFavorite flag is
    		// cleared and LastTime gets the text from nowtime.
    		db.update(DATABASE_TABLE, updatevalues, null, null);
    	}
    	catch (Exception ex)
    	{
    		LogUtils.eTag("DBAdapter", ex);
    	}
    	finally
    	{
    		try {
    			if(db != null)
    				db.close();
    			if (helper != null)
    				helper.close();
    		} finally {
    			mylock.unlock();
    		}
    	}
    	
    	// False is returned on every path, so the result carries no success information.
    	return false;
    }
    
}
