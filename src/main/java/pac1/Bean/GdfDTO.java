package pac1.Bean;

import java.io.Serializable;
import java.util.ArrayList;

// An outside monitor's graphs as the client names them: the graph definition's name, its one group and the group's graphs.
public class GdfDTO implements Serializable
{
  private String gdfName;
  private int groupId;
  private String groupName;
  private String vectors;
  private ArrayList<String> graphNames;

  // vectors: comma-separated, NA for a group without vectors.
  public GdfDTO(String gdfName, int groupId, String groupName, String vectors, ArrayList<String> graphNames)
  {
    this.gdfName = gdfName;
    this.groupId = groupId;
    this.groupName = groupName;
    this.vectors = vectors;
    this.graphNames = graphNames;
  }

  public String getGdfName()
  {
    return gdfName;
  }

  public int getGroupId()
  {
    return groupId;
  }

  public String getGroupName()
  {
    return groupName;
  }

  public String getVectors()
  {
    return vectors;
  }

  public ArrayList<String> getGraphNames()
  {
    return graphNames;
  }
}
