package pac1.Bean;

import java.io.*;
import java.util.*;

public class ModuleDebugLevel implements Serializable
{
  public static int testRunDataLog;
}
