package pac1.Bean;

import java.io.*;
import java.util.*;

public class UserProp implements Serializable
{
  public boolean updatePropFiles(String a0, String a1, String a2, String a3, String a4)
  {
    throw new UnsupportedOperationException();
  }
}
