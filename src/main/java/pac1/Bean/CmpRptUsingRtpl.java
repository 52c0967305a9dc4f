package pac1.Bean;

import java.io.*;
import java.util.*;

public class CmpRptUsingRtpl implements Serializable
{
  public CmpRptUsingRtpl()
  {
    throw new UnsupportedOperationException();
  }

  public CmpRptUsingRtpl(String a0, boolean a1, boolean a2)
  {
    throw new UnsupportedOperationException();
  }

  public boolean genCmpRptSet(String a0, String a1, String[] a2, boolean a3, boolean a4)
  {
    throw new UnsupportedOperationException();
  }

  public Object getAnlsCmpRptData()
  {
    throw new UnsupportedOperationException();
  }
}
