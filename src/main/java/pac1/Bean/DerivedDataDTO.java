package pac1.Bean;

import java.io.Serializable;

// What the client already holds of a run: the modification time of the rtgMessage.dat its samples came from.
public class DerivedDataDTO implements Serializable
{
  private long fileModTime;

  public DerivedDataDTO(long fileModTime)
  {
    this.fileModTime = fileModTime;
  }

  public long getFileModTime()
  {
    return fileModTime;
  }
}
