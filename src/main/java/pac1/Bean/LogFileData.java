package pac1.Bean;

// A chunk of a growing log file: its rows, the offset to read on from, and whether more lines wait.
public class LogFileData extends SyncPointFileData
{
  private int type;
  private long currentOffset;
  private boolean moreDataAvail;

  public LogFileData(int type)
  {
    this.type = type;
  }

  public int getType() { return type; }
  public void setCurrentOffset(long currentOffset) { this.currentOffset = currentOffset; }
  public long getCurrentOffset() { return currentOffset; }
  public void setMoreDataAvail(boolean moreDataAvail) { this.moreDataAvail = moreDataAvail; }
  public boolean getMoreDataAvail() { return moreDataAvail; }
}
