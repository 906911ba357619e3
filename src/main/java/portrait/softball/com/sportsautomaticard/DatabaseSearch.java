/*
 * Puts the reads and writes on the two softball tables behind methods keyed by player name. Each
 * database method first opens a new DatabaseCreate helper, so callers never call openReadable or
 * openWritable themselves. Read methods run a parameterized query, move the cursor to its first
 * row and return it with the connection still open, so the caller can read the current row at once
 * and must close the cursor. Write methods open the database, change rows, close the helper and
 * return the new row id or the count of affected rows.
 */
package portrait.softball.com.sportsautomaticard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;

public class DatabaseSearch {

/**
 * Replaced on every open call, so close() only reaches the helper from the most recent open.
 */
private DatabaseCreate dbHelper;
private final Context context;

/**
 * The connection from the latest open call, which the method that opened it then uses.
 */
private SQLiteDatabase playerbase;

/**
 * Passed to insert as the null-column hack, which SQLite uses only for an empty ContentValues;
 * addRecord and addStats always put values, so it never comes into play.
 */
private static final String RowId = "Row_Id";
private static final String TableName = "T_SoftBallPlayer";
private static final String TableName2 = "T_SoftBallStats";  
 
//Columns for Regular Info
    private static final String Col_playername = "playername";
    private static final String Col_lowercasename = "playerlowercasename";
    private static final String Col_teamname = "teamname";
    private static final String Col_playerpos = "playerpos";
    private static final String Col_playerno = "playerno";
    private static final String Col_heightfeet = "playerheightfeet";
    private static final String Col_heightinch = "playerheightinch";
    private static final String Col_weight = "playerweight";
    
//Columns for batting stats
    private static final String Col_AB = "AB";
    private static final String Col_H = "H";
    private static final String Col_2B = "TwoB";
    private static final String Col_3B = "ThreeB";
    private static final String Col_HR = "HR";
    private static final String Col_RBI = "RBI";
    private static final String Col_Run = "Run";
    private static final String Col_BB = "BB";
    private static final String Col_SO = "SO";
    private static final String Col_SB = "SB";
    private static final String Col_CS = "CS";
    private static final String Col_SAC = "SAC";
    private static final String Col_HBP = "HBP";
    private static final String Col_GP = "GP";
    private static final String Col_month = "month";
    private static final String Col_day = "day";
    private static final String Col_year = "year";
    private static final String Col_combineddate = "combineddate";
    private static final String Col_gamenumber = "gamenumber";

    
    /**
     * Only keeps the context; no connection exists until a method runs one of the open steps.
     */
    public DatabaseSearch(Context c) {
		context = c;
	}
	
/**
 * Returns this so calls can chain; insert, delete and execSQL need the writable handle.
 */
public DatabaseSearch openWritable() {
		dbHelper = new DatabaseCreate(context);
		playerbase = dbHelper.getWritableDatabase();
		return this;	
	}	
	
public DatabaseSearch openReadable() {
	dbHelper = new DatabaseCreate(context);
	playerbase = dbHelper.getReadableDatabase();
	return this;	
}	   

/**
 * Closing the helper also closes the database it handed out.
 */
public DatabaseSearch close() {
	dbHelper.close();
	return this;
}
	
/**
 * Returns the display name from each player row, in no fixed order; on an empty table isAfterLast
 * is already true, so a loop like the one in DeletePlayer adds nothing.
 */
public Cursor getList() {
		openReadable();
		String getListQuery = "SELECT " + Col_playername + 
					" FROM " + TableName;	
				Cursor cursor1 = playerbase.rawQuery(getListQuery,null);
				if (cursor1 != null) {
					cursor1.moveToFirst();
				}
				return cursor1;
		}

/**
 * Returns one player's combineddate labels in calendar order: the sort uses the integer year,
 * month and day columns, so month 2 comes before month 11 in the same year, whatever the text
 * labels look like.
 */
public Cursor getDates(String playergamelog) {
	openReadable();
	String getListQuery = "SELECT " + Col_combineddate + 
				" FROM " + TableName2 + " WHERE " + Col_playername + " = ?" + " ORDER BY " + Col_year + ", " + Col_month + ", " + Col_day;	
			Cursor cursor1 = playerbase.rawQuery(getListQuery, new String[] { String.valueOf(playergamelog) });
			if (cursor1 != null) {
				cursor1.moveToFirst();
			}
			return cursor1;
	}

/**
 * Compares against the lowercase name column, so callers pass the lowercased key; AddPlayer uses
 * only the row count to find duplicates.
 */
public Cursor checkPlayer(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT * FROM " + TableName + " WHERE " + Col_lowercasename + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}
	
/**
 * Matches the display name exactly, case included, because = uses SQLite's default binary
 * comparison: "Smith Ann" does not find "smith ann".
 */
public Cursor getPlayer(String playerfind) {
		
		openReadable();
		
		String returnQuery = "SELECT * FROM " + TableName + " WHERE " + Col_playername + " = ?";
		
		Cursor cursor1 = playerbase.rawQuery(returnQuery, new String[] { String.valueOf(playerfind) });
		if (cursor1 != null) {
			cursor1.moveToFirst();
		}
		return cursor1;
}

/**
 * Returns every stats row stored under the player's display name, one per saved game, in no fixed
 * order.
 */
public Cursor getStats(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT * FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

/**
 * Returns the player's rows whose combineddate label equals datefind; several rows match if more
 * than one game has the same label.
 */
public Cursor viewStats(String playerfind, String datefind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT * FROM " + TableName2 + " WHERE " + Col_playername + " = ?" + " AND " + Col_combineddate +
			" = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery,
			new String[] { String.valueOf(playerfind), String.valueOf(datefind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

/**
 * The int arguments are bound as text, and SQLite applies the integer column's numeric affinity to
 * the comparison, so a bound "5" still matches a stored 5.
 */
public Cursor getMultiGame(String playerfind, int gmonth, int gday, int gyear) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT * FROM " + TableName2 + " WHERE " + Col_playername + " = ?" + " AND " + Col_month +
			" = ?" + " AND " + Col_day +
			" = ?" + " AND " + Col_year +
			" = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind),
			String.valueOf(gmonth), String.valueOf(gday), String.valueOf(gyear) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

/**
 * Each Sum query below returns exactly one row with one column, even when the player has no stats
 * rows; in that case the value is NULL, not 0. Example: two rows with ab 3 and 4 give 7.
 */
public Cursor getAB(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(ab) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getH(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(h) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor get2B(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(twob) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor get3B(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(threeb) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getHR(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(hr) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getRBI(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(rbi) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getBB(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(bb) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getHBP(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(hbp) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getSO(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(so) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getRun(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(run) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getCS(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(cs) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getSB(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(sb) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

public Cursor getSAC(String playerfind) {
	
	openReadable();
	
	String checkPlayerQuery = "SELECT Sum(sac) FROM " + TableName2 + " WHERE " + Col_playername + " = ?";
	
	Cursor cursor1 = playerbase.rawQuery(checkPlayerQuery, new String[] { String.valueOf(playerfind) });
	if (cursor1 != null) {
		cursor1.moveToFirst();
	}
	return cursor1;
}

	 /**
	  * Copies the eight player fields into a new row; Row_Id is assigned by SQLite and the photo
	  * column stays NULL. insert returns the new Row_Id, or -1 on failure, which AddPlayer tests,
	  * and the connection is closed before the result is returned.
	  */
	 public long addRecord(SoftballRecord aSoftballRecord) {
		 
		 openWritable();
	     ContentValues contentValues = new ContentValues();
	     
	     //Adding Name
	     contentValues.put(Col_playername, aSoftballRecord.getName());
	     contentValues.put(Col_lowercasename, aSoftballRecord.getLower());
	   //Adding Team Name
	     contentValues.put(Col_teamname, aSoftballRecord.getTeamName());
	   //Adding Position
	     contentValues.put(Col_playerpos, aSoftballRecord.getPosition());
	   //Adding Player No
	     contentValues.put(Col_playerno, aSoftballRecord.getPlayerNo());
	   //Adding Height
	     contentValues.put(Col_heightfeet, aSoftballRecord.getHeightFt());
	     contentValues.put(Col_heightinch, aSoftballRecord.getHeightInch());
	   //Adding Weight
	     contentValues.put(Col_weight, aSoftballRecord.getWeight());
	     
	     long inserterror = playerbase.insert(TableName, RowId, contentValues);
			close ();
	     return inserterror;
		}
	 
	 /**
	  * Writes one stats row under the record's display name with its thirteen batting counts, the
	  * date parts, the combined date label and the game number; it returns the new Row_Id, or -1
	  * on failure.
	  */
	 public long addStats(SoftballRecord aSoftballRecord) {
		 
		 openWritable();
	     ContentValues contentValues = new ContentValues();
	     
	   //Adding Name
	     contentValues.put(Col_playername, aSoftballRecord.getName());   
	   //Adding Batting stats.
	     contentValues.put(Col_AB, aSoftballRecord.getAB());
	     contentValues.put(Col_H, aSoftballRecord.getH());
	     contentValues.put(Col_2B, aSoftballRecord.getTwoB());
	     contentValues.put(Col_3B, aSoftballRecord.getThreeB());
	     contentValues.put(Col_HR, aSoftballRecord.getHR());
	     contentValues.put(Col_RBI, aSoftballRecord.getRBI());
	     contentValues.put(Col_Run, aSoftballRecord.getRun());
	     contentValues.put(Col_BB, aSoftballRecord.getBB());
	     contentValues.put(Col_SO, aSoftballRecord.getSO());
	     contentValues.put(Col_SB, aSoftballRecord.getSB());
	     contentValues.put(Col_CS, aSoftballRecord.getCS());
	     contentValues.put(Col_SAC, aSoftballRecord.getSAC());
	     contentValues.put(Col_HBP, aSoftballRecord.getHBP());
	     contentValues.put(Col_month, aSoftballRecord.getGameMonth());
	     contentValues.put(Col_day, aSoftballRecord.getGameDay());
	     contentValues.put(Col_year, aSoftballRecord.getGameYear());
	     contentValues.put(Col_combineddate, aSoftballRecord.getCombinedDate());
	     contentValues.put(Col_gamenumber, aSoftballRecord.getGameNumber());
	     
	     long inserterror = playerbase.insert(TableName2, RowId, contentValues);
			close ();
	     return inserterror;
		}
	   
	   /**
	    * Deletes every player row whose display name matches exactly and returns how many were
	    * removed, where 0 means no match; that player's stats rows stay until deleteAllStats is
	    * called.
	    */
	   public int deleteRecord(String playername) {
			
			openWritable();
			
			int affectedrows = playerbase.delete(TableName, "playername = ?", new String[] { String.valueOf(playername) });
			
	        close();                        
	        return affectedrows;
	       }

	   /**
	    * Returns the number of stats rows removed, which is 0 for a player with no saved games.
	    */
	   public int deleteAllStats (String playername) {
			
			openWritable();
			
			int affectedrows = playerbase.delete(TableName2, "playername = ?", new String[] { String.valueOf(playername) });
			
	        close();                        
	        return affectedrows;
	       }
	   /**
	    * Returns the number of rows removed, which is 0 when the player has no row with that
	    * label.
	    */
	   public int deleteStats (String playername, String combineddate) {
			
			openWritable();
			
			// Deletes only this player's stats row with this date label.
			int affectedrows = playerbase.delete(TableName2, "playername = ? AND combineddate = ?",
					new String[] { String.valueOf(playername), String.valueOf(combineddate) });
			
	        close();                        
	        return affectedrows;
	       }

	  	   /**
	  	    * Runs six single-column UPDATEs, each over every player row with this exact display
	  	    * name, and always overwrites all six fields, so callers must pass the current values
	  	    * for fields they are not changing. The statements run one by one, so if one throws,
	  	    * the ones before it stay applied. The int values are bound as text and stored as
	  	    * numbers through the columns' integer affinity.
	  	    */
	  	   public void updaterecord(String playername, int newheightfeet, int newheightinch, int newweight
	   		, int newplayerno, String newteamname, String newposition) {
	   			
	   			openWritable();
	   		
	   			String heightfeetupdatesql = "UPDATE " + TableName + " SET playerheightfeet = ?" + " WHERE playername = ?";
	   			String heightinchupdatesql = "UPDATE " + TableName + " SET playerheightinch = ?" + " WHERE playername = ?";
	   			String weightupdatesql = "UPDATE " + TableName + " SET playerweight = ?" + " WHERE playername = ?";
	   			String playernoupdatesql = "UPDATE " + TableName + " SET playerno = ?" + " WHERE playername = ?";
	   			String teamnameupdatesql = "UPDATE " + TableName + " SET teamname = ?" + " WHERE playername = ?";
	   			String positionupdatesql = "UPDATE " + TableName + " SET playerpos = ?" + " WHERE playername = ?";
	   
	   			playerbase.execSQL(heightfeetupdatesql, new Object[] { String.valueOf(newheightfeet), String.valueOf(playername) });
	   			playerbase.execSQL(heightinchupdatesql, new Object[] { String.valueOf(newheightinch), String.valueOf(playername) });
	   			playerbase.execSQL(weightupdatesql, new Object[] { String.valueOf(newweight), String.valueOf(playername) });
	   			playerbase.execSQL(playernoupdatesql, new Object[] { String.valueOf(newplayerno), String.valueOf(playername) });
	   			playerbase.execSQL(teamnameupdatesql, new Object[] { String.valueOf(newteamname), String.valueOf(playername) });
	   			playerbase.execSQL(positionupdatesql, new Object[] { String.valueOf(newposition), String.valueOf(playername) });
	   			
	   			close ();
	      }

	/* The function to get the resized photo image, width x heights parameters 
		 * to adjust (measured in pixels) */
	  public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
	       
	      // Height comes before width in the parameters. Each scale is target size over source
	      // size: a bitmap 200 wide and 100 high, asked for height 50 and width 100, gets 0.5 on
	      // both axes. The aspect ratio is kept only if the caller keeps it, and the false
	      // argument to createBitmap turns off bilinear filtering.
	      int width = bm.getWidth();
	      int height = bm.getHeight();
	      float scaleWidth = ((float) newWidth) / width;
	      float scaleHeight = ((float) newHeight) / height;
	      
	      Matrix matrix = new Matrix();
	      
	      matrix.postScale(scaleWidth, scaleHeight);
	      
	      Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
	          
	      return resizedBitmap;
	  } 
}
