package pac1.Bean;

import java.io.Serializable;

// One graph of a test run: group id, graph id and vector name ("NA" in a group without vectors).
// Written as "<groupId>|<graphId>|<vectorName>", the form of the entries that baseline requests and collections carry.
public class GraphUniqueKeyDTO implements Serializable
{
  private int groupId;
  private int graphId;
  private String vectorName;

  public GraphUniqueKeyDTO(int groupId, int graphId, String vectorName)
  {
    this.groupId = groupId;
    this.graphId = graphId;
    this.vectorName = vectorName;
  }

  public int getGroupId()
  {
    return groupId;
  }

  public int getGraphId()
  {
    return graphId;
  }

  public String getVectorName()
  {
    return vectorName;
  }

  public boolean equals(Object o)
  {
    return o instanceof GraphUniqueKeyDTO && o.toString().equals(toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    return groupId + "|" + graphId + "|" + vectorName;
  }
}
