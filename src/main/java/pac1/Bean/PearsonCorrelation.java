package pac1.Bean;

import java.io.*;
import java.util.*;

public class PearsonCorrelation implements Serializable
{
  public PearsonCorrelation()
  {
    throw new UnsupportedOperationException();
  }

  public PearsonCorrelation(int a0, int a1, int[] a2, String a3, EventGeneratorAdvisory a4, double a5, boolean a6, String a7, String a8, boolean a9, boolean a10, boolean a11)
  {
    throw new UnsupportedOperationException();
  }

  public boolean generatePearsonCorrelation()
  {
    throw new UnsupportedOperationException();
  }
}
