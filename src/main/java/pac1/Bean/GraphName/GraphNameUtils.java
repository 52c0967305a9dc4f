package pac1.Bean.GraphName;

import java.io.*;
import java.util.*;

public class GraphNameUtils implements Serializable
{
  public static long getMsgDataSizeByTestNum(int a0)
  {
    throw new UnsupportedOperationException();
  }
}
