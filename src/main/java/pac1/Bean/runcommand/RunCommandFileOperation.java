package pac1.Bean.runcommand;

import java.io.*;
import java.util.*;

public class RunCommandFileOperation implements Serializable
{
  public Object getAllFilesCommandsList()
  {
    throw new UnsupportedOperationException();
  }

  public Object saveDataInFiles(ArrayList a0, StringBuffer a1)
  {
    throw new UnsupportedOperationException();
  }
}
