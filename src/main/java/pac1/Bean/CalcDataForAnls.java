package pac1.Bean;

import java.io.*;
import java.util.*;

public class CalcDataForAnls implements Serializable
{
  public Object getAnalysisRawDataObj(Vector a0)
  {
    throw new UnsupportedOperationException();
  }
}
