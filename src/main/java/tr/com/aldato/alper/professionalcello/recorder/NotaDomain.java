package tr.com.aldato.alper.professionalcello.recorder;

/**
 * One recorded note: a natural (normal) or sharp key, the key's sound index, and the recorder
 * ticks (hundredths of a second) from the start of the take.
 */
public class NotaDomain {

    /**
     * true indexes notaSprites (natural keys), false indexes diesNotaSprite (sharps).
     */
    private boolean normal;
    private int nota;
    /**
     * Ticks of 0.01 s since the take began; 50 is half a second.
     */
    private long time;

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public int getNota() {
        return nota;
    }

    public void setNota(int nota) {
        this.nota = nota;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
