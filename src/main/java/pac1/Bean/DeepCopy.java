package pac1.Bean;

import java.io.*;
import java.util.*;

public class DeepCopy implements Serializable
{
  public static Object copy(Object a0, String a1)
  {
    throw new UnsupportedOperationException();
  }
}
