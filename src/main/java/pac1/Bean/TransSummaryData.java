package pac1.Bean;

import java.io.*;
import java.util.*;

public class TransSummaryData implements Serializable
{
  public Vector getTransSummaryData(Vector a0, StringBuffer a1)
  {
    throw new UnsupportedOperationException();
  }
}
