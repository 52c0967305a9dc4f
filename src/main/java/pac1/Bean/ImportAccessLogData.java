package pac1.Bean;

import java.io.*;
import java.util.*;

public class ImportAccessLogData implements Serializable
{
  public ImportAccessLogData()
  {
    throw new UnsupportedOperationException();
  }

  public ImportAccessLogData(ImportApacheLogSettingDTO a0, Object a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public ArrayList processFilesToParse(StringBuffer a0)
  {
    throw new UnsupportedOperationException();
  }
}
