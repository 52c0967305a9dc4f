package pac1.Bean;

import java.io.*;
import java.util.*;

public class AnalysisAlert implements Serializable
{
  public AnalysisAlert()
  {
    throw new UnsupportedOperationException();
  }

  public AnalysisAlert(String a0)
  {
    throw new UnsupportedOperationException();
  }
}
