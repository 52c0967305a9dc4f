package pac1.Bean;

import java.io.*;
import java.util.*;

public class ImportAccessLogUtils implements Serializable
{
  public ArrayList readFileContentByOffsetOrLineNum(String a0, long a1, int a2, boolean a3, boolean a4)
  {
    throw new UnsupportedOperationException();
  }

  public LinkedHashMap<String,String[]> getFileInfo(ArrayList a0)
  {
    throw new UnsupportedOperationException();
  }
}
