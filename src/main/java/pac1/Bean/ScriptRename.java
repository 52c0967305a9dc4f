package pac1.Bean;

import java.io.*;
import java.util.*;

public class ScriptRename implements Serializable
{
  public static Object renameScript(Vector a0)
  {
    throw new UnsupportedOperationException();
  }
}
