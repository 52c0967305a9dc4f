package pac1.Bean;

import java.io.*;
import java.util.*;

public class TestRunAdfInfo implements Serializable
{
  public boolean saveDataToFile()
  {
    throw new UnsupportedOperationException();
  }
}
