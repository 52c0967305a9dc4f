package pac1.Bean;

import java.io.*;
import java.util.*;

public class ScriptFileDataDTO implements Serializable
{
  public Object getFileDataObjWithLock(Vector a0)
  {
    throw new UnsupportedOperationException();
  }
}
