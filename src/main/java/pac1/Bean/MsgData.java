package pac1.Bean;

import java.io.*;
import java.util.*;

public class MsgData implements Serializable
{
  public void setTestRun(int a0)
  {
    throw new UnsupportedOperationException();
  }
}
