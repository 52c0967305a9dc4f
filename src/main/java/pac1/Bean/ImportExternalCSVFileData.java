package pac1.Bean;

import java.io.*;
import java.util.*;

public class ImportExternalCSVFileData implements Serializable
{
  public ImportExternalCSVFileData()
  {
    throw new UnsupportedOperationException();
  }

  public ImportExternalCSVFileData(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public double[][] importCSVData(int a0, ArrayList a1, double[][] a2)
  {
    throw new UnsupportedOperationException();
  }

  public Object importApacheAccessLogData(double[][] a0, ArrayList a1, boolean a2)
  {
    throw new UnsupportedOperationException();
  }
}
