/*
 * Stores recorded notes in one SQLite table with one row per note, keyed by an automatic id and
 * grouped by a file name column. A recording is written, read, listed and deleted by that name.
 * Every column other than id is declared TEXT, so the numbers put in are kept as text, and
 * getMusic parses them back with Integer.parseInt and Long.parseLong. addMusic, getMusic,
 * getNamesOfMusics and deleteMusic each open the database themselves and close it before
 * returning.
 */
package tr.com.aldato.alper.professionalcello.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper{
	
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, whose body is empty, so the table stays
     * as onCreate built it.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "mymusicmanager";
	   
    private static final String TABLE_MUSIC = "musics";
	 
	/**
	 * The column order here matches onCreate, and getMusic reads cursor columns by position 0 to 5
	 * in this same order.
	 */
	private static final String KEY_ID = "id";
	private static final String KEY_FILENAME = "myfilename";
	private static final String KEY_LIST_INDEX = "mylistindex";
	private static final String KEY_NOTES = "mynotes";
	private static final String KEY_NORMAL = "mynormal";
	private static final String KEY_TIME = "mytimecount";
	 
	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// INTEGER PRIMARY KEY makes id an alias of the rowid, so SQLite assigns it when addMusic
		// leaves it out.
		String CREATE_MUSIC_TABLE = "CREATE TABLE " + TABLE_MUSIC + "(" + KEY_ID + 
				" INTEGER PRIMARY KEY, " + KEY_FILENAME + " TEXT, " + KEY_LIST_INDEX + " TEXT, " + KEY_NOTES + " TEXT, " +
				KEY_NORMAL + " TEXT, " +
					KEY_TIME + " TEXT" + ")";
		// SQLiteOpenHelper runs onCreate only when the database file does not exist yet.
		db.execSQL(CREATE_MUSIC_TABLE);
	}

	public void addMusic(ArrayList<MusicDomain> musicList) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		// Each MusicDomain becomes one inserted row, and the id the object holds is never put, so
		// SQLite picks it.
		for (int i = 0; i < musicList.size(); i++) {
			ContentValues values = new ContentValues();
			values.put(KEY_FILENAME, musicList.get(i).getFileName());
			values.put(KEY_LIST_INDEX, musicList.get(i).getListIndex());
			values.put(KEY_NOTES , musicList.get(i).getNote());
			values.put(KEY_NORMAL, musicList.get(i).getNormal());
			values.put(KEY_TIME, musicList.get(i).getTime());
			
			db.insert(TABLE_MUSIC, null, values);
		}
		
		db.close();
		
	}
	
	public ArrayList<MusicDomain> getMusic(String fileName){
		ArrayList<MusicDomain> musicList = new ArrayList<MusicDomain>();
		
		// Matches the exact name, as deleteMusic does.
		String selectQuery = "SELECT * FROM " + TABLE_MUSIC + " WHERE " + KEY_FILENAME + " = ?";
		
		SQLiteDatabase db = this.getWritableDatabase();
		// The name is passed as a bound argument, so quotes in it need no escaping.
		Cursor cursor = db.rawQuery(selectQuery, new String[] { fileName });
		
		// moveToFirst is false on an empty result, which returns an empty list.
		if (cursor.moveToFirst()) {
            do {
            	MusicDomain music = new MusicDomain();
            	music.setId(cursor.getInt(0));
            	music.setFileName(cursor.getString(1));
            	// The values come back as strings because of TEXT affinity, and a value that is
            	// not a number makes the parse throw.
            	music.setListIndex(Integer.parseInt(cursor.getString(2)));
            	music.setNote(Integer.parseInt(cursor.getString(3)));
            	music.setNormal(Integer.parseInt(cursor.getString(4)));
            	music.setTime(Long.parseLong(cursor.getString(5)));
                musicList.add(music);
            } while (cursor.moveToNext());
        }
		cursor.close();
		db.close();
		
		return musicList;
	}
	
	public ArrayList<String> getNamesOfMusics(){
		
		ArrayList<String> musicList = new ArrayList<String>();
		
		// DISTINCT gives each file name once, however many note rows it has.
		String selectQuery = "SELECT DISTINCT " + KEY_FILENAME + " FROM " + TABLE_MUSIC + " ORDER BY " + KEY_FILENAME + " ASC";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		
		if (cursor.moveToFirst()) {
            do {
                musicList.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
		cursor.close();
		db.close();
		
		return musicList;
		
	}
	public void deleteMusic(String fileName) {
		SQLiteDatabase db = this.getWritableDatabase();
		// One statement removes all note rows of that recording.
		db.delete(TABLE_MUSIC, KEY_FILENAME + " = ?",
				new String[] { fileName });
		db.close();
	}
	public int getDataCount() {
		// This counts note rows across all recordings, not recordings.
		String countQuery = "SELECT  * FROM " + TABLE_MUSIC;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		
	}

	
}
