package pac1.Bean;

import java.io.*;
import java.util.*;
import pac1.Bean.GraphName.GraphNames;

public class TimeBasedDataUtils implements Serializable
{
  public static GraphUniqueKeyDTO[] convertArrayListToGraphUniqueKeyDTO(GraphNames a0, ArrayList a1)
  {
    throw new UnsupportedOperationException();
  }
}
