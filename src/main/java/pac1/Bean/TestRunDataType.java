package pac1.Bean;

import java.io.*;
import java.util.*;

public class TestRunDataType implements Serializable
{
  public Object getHMapKey()
  {
    throw new UnsupportedOperationException();
  }
}
