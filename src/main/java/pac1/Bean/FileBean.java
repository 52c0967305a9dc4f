package pac1.Bean;

import java.io.*;
import java.util.*;

public class FileBean implements Serializable
{
  public FileBean()
  {
    throw new UnsupportedOperationException();
  }

  public FileBean(String a0, String a1)
  {
    throw new UnsupportedOperationException();
  }

  public FileBean(String a0, String a1, int a2, String a3)
  {
    throw new UnsupportedOperationException();
  }

  public boolean saveScenanrio(Properties a0, String a1, String a2, boolean a3, StringBuffer a4)
  {
    throw new UnsupportedOperationException();
  }

  public Properties getKeyValues(String a0, StringBuffer a1)
  {
    throw new UnsupportedOperationException();
  }

  public Properties openScenFileFromTestRun(String a0, StringBuffer a1)
  {
    throw new UnsupportedOperationException();
  }

  public Properties openScenFileForObserver(String a0, StringBuffer a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public Object[] applyRunTimeChanges(String a0, String[] a1, int a2, String a3, boolean a4, String a5, String a6, String a7, StringBuffer a8)
  {
    throw new UnsupportedOperationException();
  }
}
