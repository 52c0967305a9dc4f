package pac1.Bean;

import java.io.Serializable;
import java.util.ArrayList;

// An access-log import as the client asks it: the log files on the server (relative paths are under the work dir), whether they
// are in the standard (common/combined) format or else match pattern (groups: 1 time as [dd/MMM/yyyy:HH:mm:ss Z], 2 status,
// 3 bytes), and the seconds a data row counts.
public class ImportApacheLogSettingDTO implements Serializable
{
  private ArrayList<String> files;
  private boolean standerd;
  private String pattern;
  private int interval;

  public ImportApacheLogSettingDTO(ArrayList<String> files, boolean standerd, String pattern, int interval)
  {
    this.files = files;
    this.standerd = standerd;
    this.pattern = pattern;
    this.interval = interval;
  }

  public ArrayList<String> getFiles()
  {
    return files;
  }

  public boolean getStanderd()
  {
    return standerd;
  }

  public String getPattern()
  {
    return pattern;
  }

  public int getInterval()
  {
    return interval;
  }
}
