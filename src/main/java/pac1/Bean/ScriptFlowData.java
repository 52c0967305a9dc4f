package pac1.Bean;

import java.io.*;
import java.util.*;

public class ScriptFlowData implements Serializable
{
  public String getScriptType()
  {
    throw new UnsupportedOperationException();
  }
}
