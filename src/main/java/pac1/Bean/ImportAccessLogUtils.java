package pac1.Bean;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

// Pages through an access log that is to be imported, and tells the size of the chosen logs.
public class ImportAccessLogUtils
{
  private static String className = "ImportAccessLogUtils";

  // Reads numLines lines from a position: a byte offset when isOffset, else a line number (from 0).
  // isPrevious reads the numLines lines before that position instead.
  // Returns [position of the first line, position after the last line, the lines...], positions in the unit asked.
  public ArrayList readFileContentByOffsetOrLineNum(String filePath, long offsetOrLineNum, int numLines, boolean isOffset, boolean isPrevious)
  {
    ArrayList result = new ArrayList();
    ArrayList<Long> positions = new ArrayList<Long>();
    ArrayList<String> lines = new ArrayList<String>();
    try(RandomAccessFile raf = new RandomAccessFile(filePath, "r"))
    {
      long lineNum = 0, offset = 0;
      String line;
      while((isPrevious || lines.size() < numLines) && (line = raf.readLine()) != null)
      {
        long position = isOffset ? offset : lineNum;
        offset = raf.getFilePointer();
        lineNum++;
        if(isPrevious && position >= offsetOrLineNum)
          break;
        if(position < offsetOrLineNum && !isPrevious)
          continue;
        positions.add(position);
        lines.add(line);
        if(lines.size() > numLines)
        {
          positions.remove(0);
          lines.remove(0);
        }
      }
      long next = isPrevious ? offsetOrLineNum : (isOffset ? offset : lineNum);
      result.add(positions.isEmpty() ? next : positions.get(0));
      result.add(next);
      result.addAll(lines);
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "readFileContentByOffsetOrLineNum", "", "", "Exception in reading " + filePath, e);
    }
    return result;
  }

  // For each path: {size in bytes, number of lines, last modified time}, or {"File not present"}.
  public LinkedHashMap<String, String[]> getFileInfo(ArrayList filePaths)
  {
    LinkedHashMap<String, String[]> info = new LinkedHashMap<String, String[]>();
    for(Object path : filePaths)
    {
      File file = new File(path.toString());
      String[] fields = {"File not present"};
      try(RandomAccessFile raf = new RandomAccessFile(file, "r"))
      {
        long numLines = 0;
        while(raf.readLine() != null)
          numLines++;
        fields = new String[]{String.valueOf(file.length()), String.valueOf(numLines), new SimpleDateFormat("MM/dd/yy HH:mm:ss").format(new Date(file.lastModified()))};
      }
      catch(Exception e)
      {
        Log.debugLog(className, "getFileInfo", "", "", "Can not read " + path + ": " + e);
      }
      info.put(path.toString(), fields);
    }
    return info;
  }
}
