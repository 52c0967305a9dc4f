package pac1.Bean;

import java.io.File;
import java.nio.file.Files;
import pac1.Bean.GraphName.GraphNames;

// Graph definitions of outside monitors: <work>/webapps/sys/gdf/<name>.gdf, in the format at the top of GraphNames.
public class GDFBean
{
  private static String className = "GDFBean";

  private File gdfFile(GdfDTO dto)
  {
    return new File(Config.getWorkPath() + "/webapps/sys/gdf/" + dto.getGdfName() + ".gdf");
  }

  // Writes the monitor's graph definition (graph ids 1, 2, ... in order, no percentile data) and returns its text.
  public StringBuffer createExternalMonitorGDF(GdfDTO dto) throws Exception
  {
    StringBuffer gdf = new StringBuffer("# Graph definition of the outside monitor " + dto.getGdfName() + "\n");
    gdf.append("Group|" + dto.getGroupId() + "|" + dto.getGroupName() + "|" + dto.getVectors() + "\n");
    for(int i = 0; i < dto.getGraphNames().size(); i++)
      gdf.append("Graph|" + (i + 1) + "|" + dto.getGraphNames().get(i) + "|-1\n");
    File file = gdfFile(dto);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), gdf.toString().getBytes());
    Log.debugLog(className, "createExternalMonitorGDF", "", "", "Wrote " + file);
    return gdf;
  }

  // The fields of the lines of the monitor's graph definition.
  public Object getGDFData(GdfDTO dto) throws Exception
  {
    return GraphNames.readGdf(gdfFile(dto));
  }
}
