/*
 * Defines the SQLite schema behind the app through SQLiteOpenHelper: a player table and a stats
 * table, both created the first time the database file is opened. The two tables share no key, and
 * a stats row points to its player only through the playername text. DatabaseSearch builds one of
 * these helpers for each open call and repeats these column names in its own constants.
 */
package portrait.softball.com.sportsautomaticard;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseCreate extends SQLiteOpenHelper {
	
private static final String DBname = "DB_SoftBallStats";
private static final String TableName = "T_SoftBallPlayer";
private static final String TableName2 = "T_SoftBallStats";  
/**
 * SQLiteOpenHelper compares this with the version stored in the file; raising it runs onUpgrade,
 * which drops both tables and all their rows.
 */
private static int versionNumber = 1;
	
	public DatabaseCreate(Context context) {
		super(context, DBname, null, versionNumber);
	}

	/**
	 * Runs only when the database file is first created, so later edits to these columns reach an
	 * existing file only if versionNumber is raised.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		String col1, col2, col3, col4, col5, col6, col7, col8, col9, col10;
		String col11, col12, col13, col14, col15, col16, col17, col18, col19;
		
		//Player Info Columns
		col1 = "Row_Id integer primary key autoincrement";
	 	col2 = "playername string";
	 	col3 = "playerlowercasename string";
	 	col4 = "teamname string";
	 	col5 = "playerpos string";
	 	col6 = "playerno integer";
	 	col7 = "playerheightfeet integer";
	 	col8 = "playerheightinch integer";
	 	col9 = "playerweight integer";
	 	col10 = "playerphoto blob";
	 	// Builds the text that goes straight after the table name, for example "(Row_Id integer
	 	// primary key autoincrement, playername string, ...)".
	 	String TableColumns1 = "(" + col1 + ", " + col2 + ", " + col3 + ", " + col4 + ", " + col5 + ", " + col6 + ", " + col7 + ", " + col8 + ", " + col9
	 			 + ", " + col10 + ")";
	 	
	 //Stat Info columns
	 	col11 = "Row_Id integer primary key autoincrement";
	 	col12 = "playername string";
	 	col13 = "ab integer";
	 	col14 = "h integer";
	 	col15 = "twob integer";
	 	col16 = "threeb integer";
	 	col17 = "hr integer";
	 	col18 = "rbi integer";
	 	col19 = "run integer";
	 	String col20 = "bb integer";
	 	String col21 = "so integer";
	 	String col22 = "sb integer";
	 	String col23 = "cs integer";
	 	String col24 = "sac integer";
	 	String col25 = "hbp integer";
	 	String col26 = "month integer";
	 	String col27 = "day integer";
	 	String col28 = "year integer";
	 	String col29 = "combineddate string";
	 	String col30 = "gamenumber integer";
	 	// Twenty columns: the key, the player name, thirteen batting counts, the game date as
	 	// separate month, day and year plus a combined text form, and a game number.
	 	String TableColumns2 = "(" + col11 + ", " + col12 + ", " + col13 + ", " + col14 + ", " + col15 + ", " 
	 			+ col16 + ", " + col17 + ", " + col18 + ", " + col19 + ", "
	 			 + col20 + ", " + col21 + ", " + col22 + ", " + col23 + ", "
	 	 		+ col24 + ", " + col25 + ", " + col26 + ", " + col27 + ", " + col28 + ", " + col29 + ", " + col30 + ")";


		String TableCreate1 = "CREATE TABLE " + TableName + TableColumns1;
		String TableCreate2 = "CREATE TABLE " + TableName2 + TableColumns2;

		db.execSQL(TableCreate1);
		db.execSQL(TableCreate2);

		}


	/**
	 * Every stored player and stat is lost on an upgrade, because the tables are rebuilt empty.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops both tables so that onCreate can make them again.
		db.execSQL("DROP TABLE IF EXISTS " + TableName);
		db.execSQL("DROP TABLE IF EXISTS " + TableName2);
        onCreate(db);
	}

}
