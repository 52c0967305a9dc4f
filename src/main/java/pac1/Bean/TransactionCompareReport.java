package pac1.Bean;

import java.io.*;
import java.util.*;

public class TransactionCompareReport implements Serializable
{
  public ArrayList getCompareReport(ArrayList a0, ArrayList a1, String a2, String a3, String a4, StringBuffer a5)
  {
    throw new UnsupportedOperationException();
  }
}
