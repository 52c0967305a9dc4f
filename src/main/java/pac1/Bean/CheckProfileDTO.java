package pac1.Bean;

import java.io.Serializable;
import java.util.ArrayList;

// A check profile: its description, who saved it last, its rules {name, metric, operator, threshold}
// and, once checked against a test run, one result a rule {name, measured value, Pass|Fail|NA}.
public class CheckProfileDTO implements Serializable
{
  private String description = "";
  String updatedBy = "";
  private ArrayList<String[]> rules = new ArrayList<String[]>();
  private ArrayList<String[]> results = new ArrayList<String[]>();

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getUpdatedBy()
  {
    return updatedBy;
  }

  public ArrayList<String[]> getRules()
  {
    return rules;
  }

  public void setRules(ArrayList<String[]> rules)
  {
    this.rules = rules;
  }

  public ArrayList<String[]> getResults()
  {
    return results;
  }
}
