package pac1.Bean;

import java.io.File;

public class ReportSetControl
{
  // Deletes a folder with all it holds; true when it is gone.
  public boolean removeDir(String dirPath)
  {
    File dir = new File(dirPath);
    File[] files = dir.listFiles();
    if(files != null)
      for(File file : files)
        removeDir(file.getPath());
    return dir.delete() || !dir.exists();
  }
}
