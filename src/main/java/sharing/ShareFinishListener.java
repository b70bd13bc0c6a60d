package sharing;

/** Told when an export is written; shareFile asks for the written file to be shared. */
public interface ShareFinishListener {
    void onShareFinished(boolean shareFile);
}
