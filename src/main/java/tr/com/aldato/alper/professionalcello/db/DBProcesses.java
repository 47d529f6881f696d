/*
 * Converts between recorded NotaDomain lists and MusicDomain rows, saving, loading, listing and
 * deleting recordings by file name through DatabaseHandler. Each method builds a fresh
 * DatabaseHandler from GameResources.activity, so that field has to hold the activity before any
 * call.
 */
package tr.com.aldato.alper.professionalcello.db;

import java.util.ArrayList;

import tr.com.aldato.alper.professionalcello.GameResources;
import tr.com.aldato.alper.professionalcello.recorder.NotaDomain;

public class DBProcesses {
	
public static void record (String fileName,ArrayList<NotaDomain> notaList){
		
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);
		
		ArrayList<MusicDomain> musicList = new ArrayList<MusicDomain>();
		
		for (int i = 0; i < notaList.size(); i++) {
			int normal;
			// A true isNormal is stored as 1 and false as 2, and getMusic reads back only 1 as
			// true.
			if (notaList.get(i).isNormal()) {
				normal = 1;
			}else{
				normal = 2;
			}
			// The list index column is written as 0 for every row saved here.
			MusicDomain music = new MusicDomain(fileName, 0,notaList.get(i).getNota(),normal,notaList.get(i).getTime());
			musicList.add(music);
		}
		// All rows go through one addMusic call, which opens and closes the database once for the
		// whole recording.
		db.addMusic(musicList);
	}

	public static ArrayList<NotaDomain> getMusic(String fileName){
		
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);
		
		ArrayList<MusicDomain> music = db.getMusic(fileName);
		
		ArrayList<NotaDomain> notaList = new ArrayList<NotaDomain>();
		
		for (int i = 0; i < music.size(); i++) {
			NotaDomain nota = new NotaDomain();
			// Any stored value other than 1, including 2, becomes false.
			if (music.get(i).getNormal()==1) {
				nota.setNormal(true);
			}else{
				nota.setNormal(false);
			}
			nota.setNota(music.get(i).getNote());
			nota.setTime(music.get(i).getTime());
			notaList.add(nota);
		}
		return notaList;
	}
	public static ArrayList<String> getMusicNamesList(){
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);
		// Each recording name appears once, sorted ascending.
		return db.getNamesOfMusics();
	}
	public static void deleteMusic(String fileName){
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);
		// Removes every note row stored under that exact name.
		db.deleteMusic(fileName);
	}
}
