package tr.com.aldato.alper.professionalcello.db;

/**
 * One stored note row; id is filled only when read back, since the insert lets the table assign
 * it.
 */
public class MusicDomain {
	
	private int id;
	private String fileName;
	private int listIndex;
	private int note;
	private int normal;
	private long time;
	
	public MusicDomain(){
		
	}
	
	public MusicDomain(String fileName, int listIndex, int note, int normal,
			long time) {
		super();
		this.fileName = fileName;
		this.listIndex = listIndex;
		this.note = note;
		this.normal = normal;
		this.time = time;
	}
	public String getFileName() {
		return fileName;
	}
	public int getId() {
		return id;
	}
	
	public int getListIndex() {
		return listIndex;
	}
	/**
	 * 1 means normal, 2 means not, as written by DBProcesses.record.
	 */
	public int getNormal() {
		return normal;
	}
	public int getNote() {
		return note;
	}
	public long getTime() {
		return time;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param listIndex the listIndex to set
	 */
	public void setListIndex(int listIndex) {
		this.listIndex = listIndex;
	}
	/**
	 * @param normal the normal to set
	 */
	public void setNormal(int normal) {
		this.normal = normal;
	}
	/**
	 * @param note the note to set
	 */
	public void setNote(int note) {
		this.note = note;
	}
	/**
	 * @param time the time to set
	 */
	public void setTime(long time) {
		this.time = time;
	}
	
	
	
}
