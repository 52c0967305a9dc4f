package pac1.Bean.GraphName;

import java.io.*;
import java.util.*;
import pac1.Bean.GraphUniqueKeyDTO;

public class GraphNames implements Serializable
{
  public GraphNames()
  {
    throw new UnsupportedOperationException();
  }

  public GraphNames(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object getGdfData()
  {
    throw new UnsupportedOperationException();
  }

  public Object getPdfData()
  {
    throw new UnsupportedOperationException();
  }

  public Object validatePDFByGrpIdAndGraphId(String[] a0, String[] a1)
  {
    throw new UnsupportedOperationException();
  }

  public int getGraphDataIndexByGraphUniqueKeyDTO(GraphUniqueKeyDTO a0)
  {
    throw new UnsupportedOperationException();
  }
}
