package prineRo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;
import pac1.Bean.AnlsUtils;
import pac1.Bean.CheckProfileManagemenet;
import pac1.Bean.CmdExec;
import pac1.Bean.CmpRptUsingRtpl;
import pac1.Bean.CmpRptUtils;
import pac1.Bean.Config;
import pac1.Bean.DerivedDataDTO;
import pac1.Bean.FileBean;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.MonitorProfile;
import pac1.Bean.ReportData;
import pac1.Bean.ReportSetControl;
import pac1.Bean.TestRunData;
import pac1.Bean.TestRunDataType;
import pac1.Bean.VUserTrace.UserTrace;
import pac1.Bean.VUserTraceReadXmlFile;
import pac1.Bean.rptUtilsBean;

public class OperateServlet {
  private static String className = "OperateServlet";       //Use in Logs.
    
  // File upload and unzip file
  public static Object fileUploadAndUnzip(InputStream is, Vector vector){
    Log.debugLog(className, "fileUploadAndUnzip", "", "", "Method called");
    Object retObj;
    Boolean isError;
    try {
      long startTime = System.currentTimeMillis();
      String parentDir = vector.elementAt(2).toString();    // Zip file path relative to the work directory.
      String userId = vector.get(3).toString();
      String zipDestPath = parentDir.substring(0, parentDir.lastIndexOf("/"));
      String tmpParentDir = parentDir.substring(parentDir.lastIndexOf("/") + 1, parentDir.length());
      String tmpDirPath = "/home/appuser/temp/" + tmpParentDir;
      Log.debugLog(className, "fileUpload", "", "", "tempFilePath = " + tmpDirPath);
      retObj = fileUpload(is, vector, true);  // First upload
      isError = (Boolean) retObj;
      Log.debugLog(className, "fileUploadAndUnzip", "", "", "File upload status " + isError);

      if(Boolean.valueOf(retObj.toString())){
        retObj = unzipDirAndFiles(tmpDirPath, zipDestPath, userId);
        Log.debugLog(className, "fileUploadAndUnzip", "", "", "Delete Zip file " + Config.getWorkPath() + "/" + parentDir);
        File f = new File(Config.getWorkPath() + "/" + parentDir);
        if(f.exists()) 
          f.delete(); // Delete zip file
      }
    } catch (Exception e) {
       retObj = new String("Error in create zip file & uploading.");
       Log.stackTraceLog(className, "createZipFileAndUpload", "", "", "Exception in doGet - ", e);
     }
     return retObj;
   }

  // This method will validate pdf templates with test run report templates and test run.
  public static Object verifyTemplatePdfTestRunForCrossCompare(InputStream is, Vector vector) {
    Log.debugLog(className, "verifyTemplatePdfTestRunForCrossCompare", "", "", "Request type = VERIFY_TEMPLATE_TESTRUN_CROSSCOMPARE");
    Object retObj;
    try {
      ArrayList compareTestRunList = (ArrayList)vector.elementAt(1); // String vector - test run
      String projSubProjName = (String)vector.elementAt(2);          // String - project sub project name with path to Report Set
      retObj = AnlsUtils.verifyTemplatePdfTestRunForCrossCompare(compareTestRunList, projSubProjName);
    } catch (Exception e) {
       retObj = new String("Error in Validating template and test runs");
       Log.stackTraceLog(className, "verifyTemplatePdfTestRunForCrossCompare", "", "", "Exception in doGet - ", e);
     }
     return retObj;
   }

   //This method calls validatePDFByGrpIdAndGraphId() in GraphNames and returns what the method returns.
   public static Object checkPDFAssociated(Vector vector) {
     Log.debugLog(className, "checkPDFAssociated", "", "", "Method Started.");
     String pdfResult = "";
     try {
         int msrId = Integer.parseInt((vector.get(1)).toString());          // Custom Report Id
         String[] groupsToDel = (String[])(String[])vector.get(2);           // group name 
         String[] graphIndexes = (String[])(String[])vector.get(3);          // Graph id
         GraphNames graphNames = new GraphNames (msrId);
         return graphNames.validatePDFByGrpIdAndGraphId(groupsToDel, graphIndexes);
     }
     catch (Exception e) {
       Log.stackTraceLog(className, "checkPDFAssociated", "", "", "Exception in checkPDFAssociated() -", e);
       pdfResult = "Error in checkPDFAssociated";
       return pdfResult;
     }
  }
   
  // create Directories used for copy file
  public static Object createDirs(Vector vector) { 
    Log.debugLog(className, "createDirs", "", "", "Method Started");
    Object res;
    try {
      String path = Config.getWorkPath()+vector.elementAt(1).toString(); // create relative path
      String user = vector.get(2).toString();    // user
      String group = vector.get(3).toString();  // group
      String cmd = "mkdir";
      String options = "-p "+path;
     
      // Exec commands
      CmdExec cmdExec = new CmdExec();
      cmdExec.getResultByCommand(cmd, options, 1, user, "root");
      options = user+"."+group+" "+path;
      cmd = "chown";
      // Exec commands
      cmdExec.getResultByCommand(cmd, options, 1, user, "root");
      res = new Boolean("true");
    } catch (Exception e) {
      res = new String("Can not copy directory and files.");
      Log.stackTraceLog(className, "createDirs", "", "", "Exception in createDirs() -", e);
      res = new Boolean("false");
    }
    return res;
  }
  

  /* Validates the percentile report by mode type.
     Returns a vector holding "Success", or "Error" followed by the error message; null on exception.*/
  public static Object validatePercentileReportByModeType(Vector vector) {
    Log.debugLog(className, "validatePercentileReportByModeType", "", "", "Method Started");
    Object retObj;
    try {
      Vector txtMsg = new Vector();
      StringBuffer errMsg = new StringBuffer();
      if (CmpRptUtils.validataMsrForPercentileReportsByModeType((vector.get(1)).toString(), "", (vector.get(2)).toString(), (vector.get(3)).toString(),(vector.get(4)).toString(), errMsg, true, (String[])(String[])vector.get(5), (String[])(String[])vector.get(6)))//always fix message.
        txtMsg.add("Success");// success
      else {
        txtMsg.add("Error"); // Error
        txtMsg.add(errMsg.toString());// Error message
      }
      retObj =  txtMsg;
    }
    catch (Exception e) {
      retObj = new String("Not able to validate Percentile report by mode type");
      Log.stackTraceLog(className, "validatePercentileReportByModeType", "", "", "Exception in validatePercentileReportByModeType() -", e);
      retObj = null;
    }
    return retObj;
  }


  // Saves the scenario; returns true or the error message.
  public static Object saveScenario(Vector vector) {
    Log.debugLog(className, "saveScenario", "", "", "Method Started");
    Object retObj;
    try {        
      Properties prop =  (Properties)vector.get(1);  // Properties
      String deleteNonExistingTran =  vector.get(2).toString();  // String 
      String userName =  vector.get(3).toString();  // String 
      boolean updateSripts =  (Boolean)vector.get(4);   // Boolean
      StringBuffer errMsg = new StringBuffer();
      FileBean fileBean = new FileBean();  
      boolean res = fileBean.saveScenanrio(prop, deleteNonExistingTran, userName, updateSripts, errMsg);
      if(!res){
        retObj = errMsg.toString();
      }else
        retObj = res;
    } catch (Exception e) {
       Log.stackTraceLog(className, "saveScenario", "", "", "Exception in saveScenario() -", e);
       retObj = new String("Error in save Scenario");
    }
    return retObj;
  }

  // Reads the scenario; returns its properties or the error message.
  public static Object readScenario(Vector vector) {
    Log.debugLog(className, "readScenario", "", "", "Method Started");
    Object retObj = null;
    Properties properties = null;
    try {        
      String scenName =  vector.get(1).toString();     // String
      boolean readFromObserver =  new Boolean(vector.get(2).toString());     // boolean  
      String baseFolder =  vector.get(3).toString();     // String
      String userName = vector.get(4).toString();       // String

      StringBuffer errMsg = new StringBuffer();
      FileBean fileBean = new FileBean(baseFolder, userName);
      if(!readFromObserver)
        properties = fileBean.getKeyValues(scenName, errMsg);
      else {
         if(scenName.startsWith("TestRun/"))
           properties = fileBean.openScenFileFromTestRun(scenName, errMsg);
         else
           properties = fileBean.openScenFileForObserver(scenName, errMsg, userName);
      }

      if(properties != null)
        retObj = properties;
      else
        retObj = errMsg.toString();
    } catch (Exception e) {
       Log.stackTraceLog(className, "readScenario", "", "", "Exception in readScenario() -", e);
       retObj = new String("Error in reading scenario");
    }
    return retObj ;
  }
  
  // This function getVetorsNameFromMprof() is used to get all vectors name from the monitor profile
  public static Object getVetorsNameFromMprof(Vector vector){
    Log.debugLog(className, "getVetorsNameFromMprof", "", "", "Method Started");
    Object res = null;
    try{
      MonitorProfile mprof = new MonitorProfile();
      String topoName = (String) vector.get(1);
      Log.debugLogAlways(className, "getVetorsNameFromMprof", "", "", "topologyName =" + topoName);
      if(!topoName.equals("null") && !topoName.equals(""))
        mprof.setTopologyName(topoName);
      TreeSet vecSet = mprof.getCustomMonitorList(true);
      if(vecSet != null)
        res = vecSet;
      else
        res = "Error in getting vector names from mprof";
    }catch(Exception e){
      res = "Error in getting vector names from mprof";
      Log.stackTraceLog(className, "getVetorsNameFromMprof", "", "", "Exception in getVetorsNameFromMprof() -", e);
    }
    return res;    
  }
  
  
  //Function getRequestedTestRunData() is used to Get Data for rtg graphs.
  public static Object getRequestedTestRunData(Vector vector) {
    Log.debugLog(className, "getRequestedTestRunData", "", "", "Method Started");
    Object resObj;
    try {        
      int testRun = Integer.parseInt(vector.get(1).toString());     // test run number
      long reqTime = System.currentTimeMillis();
      ReportData report = new ReportData (testRun, true);
      int toTimeVal = Integer.parseInt(vector.get(2).toString());
      int fromTimeVal = Integer.parseInt(vector.get(3).toString());
      boolean isFilterApplied = Boolean.valueOf(vector.get(4).toString());
      int interval = Integer.parseInt( vector. get(5).toString());
      String sortBy = vector.get(6).toString();
      String filterName = vector.get(7).toString();
      String filterValue = vector.get(8).toString();
      String vectorSelected = vector.get(9).toString();
      String timeVal = vector.get(10).toString();
      boolean isCompare = Boolean.valueOf(vector.get(11).toString());
      GraphUniqueKeyDTO[] graphUniqueKeys = (GraphUniqueKeyDTO[])(GraphUniqueKeyDTO[])vector.get(12);
      TestRunDataType testRunDataType = (TestRunDataType)vector.get(13);
      if(vector.size() > 14)
        report.setDerivedDataDTO((DerivedDataDTO)vector.get(14)); // Set derived details (indexing state, file modification timestamp)
      GraphNames graphName = null;
      if(report.getTestRun_Partition_Type() <= 0)
          graphName = new GraphNames (testRun);
      if(graphName == null) 
        graphName = new GraphNames (testRun);
      TestRunData trData = report.getTestRunData(toTimeVal, fromTimeVal, isFilterApplied, interval, sortBy, graphName, filterName, filterValue, vectorSelected, timeVal, isCompare, graphUniqueKeys, testRunDataType);

      long reqEndTime = System.currentTimeMillis();
      trData.getTimeBasedTestRunDataByKey(testRunDataType.getHMapKey()).setTotalProcessingTime(reqTime, reqEndTime);
      resObj =  trData;
    } catch (Exception e) {
       String errMsg = new String("Error occur while getting requested test run data.");
       Log.stackTraceLog(className, "getRequestedTestRunData", "", "", "Exception occur while getting requested test run data -", e);
       resObj = errMsg; 
    }
    return resObj;
  }

  /* function getRequestedTestRunDataList() is used to get vTier and Server data for set of testrun int the Master Report Set for rtg graphs. */
  public static Object getRequestedTestRunDataList(Vector vector) {
    Log.debugLog(className, "getRequestedTestRunDataList", "", "", "Method Started");
    Object resObj = null;
    try {        
      ArrayList trList = (ArrayList)vector.get(1);     // String

      ArrayList<TestRunData> testRunDataList = new ArrayList<TestRunData>();
      for(int i = 0; i < trList.size(); i++) {
        long reqTime = System.currentTimeMillis();
        ReportData report = new ReportData (Integer.parseInt((String)trList.get(i)));

        TestRunData trData = report.getTestRunData(- 1, Integer.parseInt(vector.get(2).toString()),null, "NA", "NA","NA","NA");
        long reqEndTime = System.currentTimeMillis();
        trData.getDefaultTimeBasedTestRunData().setTotalProcessingTime(reqTime, reqEndTime);
        testRunDataList.add(trData);
      }
      resObj = testRunDataList;
    } catch (Exception e) {
       Log.stackTraceLog(className, "getRequestedTestRunDataList", "", "", "Exception occur while getting requested test run data -", e);
       resObj = null;
     }
    return resObj;
  }
  
  // This function createSceSSDiff() is used to contain all diff option to compare server signature & scenario files of two test runs and call function according to that.
  public static Object createSceSSDiff(Vector vector) {
    Log.debugLog(className, "createSceSSDiff", "", "", "Method Started");
    Object resObj = null;
    try {
      long startTime = System.currentTimeMillis();
      int homeTestrun = Integer.parseInt(vector.get(1).toString());// Home test run number
      int baseTestrun = Integer.parseInt(vector.get(2).toString());// Baseline test run number
      String homeScenName = vector.get(3).toString();// Test run home scenario name
      String baseScenName = vector.get(4).toString();// Test run baseline scenario name
      String []sigList = (String[])(String[])vector.get(5);          // List of signature Files like rtgServerInfo.csv & sysLimits.csv
      
      String rtgFilesBasePath = Config.getWorkPath() + "/webapps/logs/" + "TR" + homeTestrun + "/reports/reportSet/__EXECUTION_REPORTS";
      // If directory exist then delete it, so that new rtg files are created
      if (rptUtilsBean.isDirPathExist(rtgFilesBasePath)) {
        //Delete the given directory name.
        if(new ReportSetControl().removeDir(rtgFilesBasePath))
          Log.debugLogAlways(className, "createSceSSDiff", "", "", "Directory " + rtgFilesBasePath + " deleted successfully.");
      }
      // Call createServerSignatureDiff() function to create rtg files
      if (!createServerSignatureDiff(homeTestrun, baseTestrun, rtgFilesBasePath, sigList)) {
        Log.errorLog(className, "createSceSSDiff", "", "", "Error occur while creating server signature diff.");
        return new Boolean(false);
      }
      
      // Check for scenario.diff file is created or not
      boolean isCrtScen = false;
      Log.debugLog(className, "createSceSSDiff", "", "", "Server Signature diff created successfully.");
      // Call createScenarioDiff() function create comparison page of two testrun scenario file
      isCrtScen = createScenarioDiff(homeTestrun, baseTestrun, homeScenName, baseScenName, rtgFilesBasePath);
      if (isCrtScen)
        Log.debugLog(className, "createSceSSDiff", "", "", "Scenario diff created successfully.");
      else
        Log.errorLog(className, "createSceSSDiff", "", "", "Error occur while creating scenario diff.");
      
      // Call createScriptDifference() function create comparison page of two testrun script directories
      boolean isScript =  createScriptDifference(homeTestrun, baseTestrun, rtgFilesBasePath);
      if (isScript)
        Log.debugLog(className, "createSceSSDiff", "", "", "Script diff created successfully.");
      else
        Log.errorLog(className, "createSceSSDiff", "", "", "Error occur while creating script diff.");
      String totalTimeTaken = rptUtilsBean.convertMilliSecToSecs(System.currentTimeMillis() - startTime);
      Log.debugLog(className, "createSceSSDiff", "", "", "Time taken to created diff successfully = " + totalTimeTaken+ " seconds.");
      resObj = new Boolean(isScript);
    } catch (Exception e) {
       String errMsg = new String("Error occur while comparing server signature & scenario.");
       Log.stackTraceLog(className, "createSceSSDiff", "", "", "Exception occur while comparing server signature & scenario - ", e);
       resObj = errMsg;
     }
    return resObj;
  }

  // This function createServerSignatureDiff() is used to create server signature files of two test runs.
  private static boolean createServerSignatureDiff(int homeTestrun, int baseTestrun, String rtgFilesBasePath, String[] sigList) {
    Log.debugLog(className, "createServerSignatureDiff", "", "", "Method Started. Home test run = " + homeTestrun + ", baseline test run = " + baseTestrun + ", rtgFilesBasePath = " + rtgFilesBasePath);
    try {
      // First of all create cmpRep object and generate the html file.
      CmpRptUsingRtpl cmpRptUsingSgml = new CmpRptUsingRtpl(homeTestrun + "", false, false);
      Log.debugLog(className, "createServerSignatureDiff", "", "", "Creating CmpRptUsingRtpl object for the TestRun = " + homeTestrun);
      String templateName = Config.getValue("RTG_SS_DIFF_TEMPLATE_NAME");// Template name from the config keyword.
      if (templateName.equals("")) {
        Log.debugLogAlways(className, "createServerSignatureDiff", "", "", "RTG_SS_DIFF_TEMPLATE_NAME keyword not found in the config file.");
        return false; //FUNCTION TERMINATED DUE TO ERROR IN READING
      }
      if (cmpRptUsingSgml.genCmpRptSet(templateName, "__EXECUTION_REPORTS", sigList, true, false)) //always generate reportset report
        return true;  // Generated report
      else {
        Log.errorLog(className, "genCmpReportData", "", "", "Error: Error in generating server signature difference for RTG.");
        return false;
      }
    } catch (Exception e) {
      Log.stackTraceLog(className, "createServerSignatureDiff", "", "", "Exception - ", e);
      return false;
    }
  }

  // This function createScenarioDiff() is used to create a comparison page of two test testrun scenario file
  private static boolean createScenarioDiff(int homeTestrun, int baseTestrun, String homeScenName, String baseScenName, String rtgFilesBasePath) {
    Log.debugLog(className, "createScenarioDiff", "", "", "Method Started. Home test run = " + homeTestrun + ", baseline test run = " + baseTestrun+ ", home scenario name = " + homeScenName + ", baseline scenario name = " + baseScenName + ", rtgFilesBasePath = " + rtgFilesBasePath);
    try {
      //creating scenario.diff file
      String scenDiffFile = rtgFilesBasePath + "/scenario.diff";

      // Create scenario.diff file in __EXECUTION_REPORTS directory
      File scriptFile = new File(scenDiffFile);
      if (scriptFile.exists())
        scriptFile.delete();
      scriptFile.createNewFile();
      FileOutputStream fos = new FileOutputStream(scriptFile, true);
      PrintStream ps = new PrintStream(fos);

      String baseTestrunPath =  Config.getWorkPath() + "/webapps/logs/" + "TR" + baseTestrun + "/";
      String homeTestrunPath =  Config.getWorkPath() + "/webapps/logs/" + "TR" + homeTestrun + "/";

      // Check for pattern matching. Only files matching the given pattern will be returned in the array.
      File[] baseScenFiles = rptUtilsBean.getListOfFilesWithMatchingPatteren(baseTestrunPath, "sorted_*" + baseScenName);
      File[] homeScenFiles = rptUtilsBean.getListOfFilesWithMatchingPatteren(homeTestrunPath, "sorted_*" + homeScenName);
     
      // To read baseline/home test testrun scenario file
      if (baseScenFiles == null || homeScenFiles == null) {
        Log.errorLog(className, "createScenarioDiff", "", "", "Sorted scenario file is not present either in home test run Or base line test run");
        ps.close();//to close printStream
        fos.close();
        return false;
      }
      
      String bTrScenName = baseScenFiles[0].getAbsolutePath();
      String hTrScenName = homeScenFiles[0].getAbsolutePath();

      // Execute command to get the scenario difference of two test runs. For this use command diff
      Vector cmdExecVector = new Vector();
      CmdExec cmdExecObj = new CmdExec();
      String keyword = "diff";
      String args = bTrScenName + " " + hTrScenName;
      cmdExecVector = cmdExecObj.getResultByCommand(keyword, args, 1, "svcuser", null);
      if(cmdExecVector.size() == 0){
        ps.print("                                                                                                      No diff to show.");
        ps.close();//To close printStream
        fos.close();
        Log.debugLog(className, "createScenarioDiff", "", "", "No diff to show.");
        return true;
      }
      for (int j = 0; j < cmdExecVector.size(); j++) {
        String msg = cmdExecVector.get(j).toString();
        if (!msg.startsWith("ERROR")) {
          ps.print(cmdExecVector.get(j).toString() + "\n");
        } else
          break;
      }
      if(!rptUtilsBean.isFileExist(bTrScenName)) {
        String fileName = Config.getWorkPath() + "/webapps/logs/" + "TR" + baseTestrun + "/" + baseScenName;
        Log.errorLog(className, "createScenarioDiff", "", "", "Sorted scenario file not present in the baseline test run = " + baseTestrun);
      }
      if(!rptUtilsBean.isFileExist(hTrScenName)) {
        String fileName = Config.getWorkPath() + "/webapps/logs/" + "TR" + homeTestrun + "/" + homeScenName;
        Log.errorLog(className, "createScenarioDiff", "", "", "Sorted scenario file not present in the home test run = " + homeTestrun);
      }
      ps.close();//to close printStream
      fos.close();
      return true;
    } catch (Exception e) {
      Log.stackTraceLog(className, "createScenarioDiff", "", "", "Exception - ", e);
      return false;
    }
  }

  private static boolean createScriptDifference(int homeTestrun, int baseTestrun, String rtgFilesBasePath) {
    Log.debugLog(className, "createScriptDifference", "", "", "Method Started. Home test run = " + homeTestrun + ", baseline test run = " + baseTestrun+ ", rtgFilesBasePath = " + rtgFilesBasePath);
    try {
      //creating script.diff file
      String scriptDiffFile = rtgFilesBasePath + "/script.diff";

      // Create script.diff file
      File scriptFile = new File(scriptDiffFile);
      if (scriptFile.exists())
        scriptFile.delete();
      scriptFile.createNewFile();
      FileOutputStream fos = new FileOutputStream(scriptFile, true);
      PrintStream ps = new PrintStream(fos);

      String baseTestrunPath =  Config.getWorkPath() + "/webapps/logs/" + "TR" + baseTestrun + "/scripts";
      String homeTestrunPath =  Config.getWorkPath() + "/webapps/logs/" + "TR" + homeTestrun + "/scripts";

      //Execute command to get the script difference of two test runs. 
      //For this use command diff with following options:
      // -r: Report the results on comparing the files in two directories
      // -x: Exclude files that matches pattern.

      Vector cmdExecVector = new Vector();
      CmdExec cmdExecObj = new CmdExec();
      String keyword = "diff";
      String args = "-r -xdump -xtemp" + " " + baseTestrunPath + " " + homeTestrunPath;
      cmdExecVector = cmdExecObj.getResultByCommand(keyword, args, 1, "svcuser", null);
     
      if(cmdExecVector.size() == 0){
        ps.print("                                                                                                      No diff to show.");
        ps.close();//To close printStream
        fos.close();
        Log.debugLog(className, "createScriptDifference", "", "", "No diff to show.");
        return true;
      }
      for (int j = 0; j < cmdExecVector.size(); j++) {
        String msg = cmdExecVector.get(j).toString();
        if (!msg.startsWith("ERROR")) {
          ps.print(cmdExecVector.get(j).toString() + "\n");
        } else
          break;
      }
      ps.close();//To close printstream
      fos.close();
      return true;
    } catch (Exception e) {
      Log.stackTraceLog(className, "createScriptDifference", "", "", "Exception - ", e);
      return false;
    }
  }
  
  // This function is used to get all VUData info from vutxml and return back.
  public static Vector getAllVUserTraceData(Vector vector){
    Log.debugLog(className, "getAllUserTraceXMLData", "", "", "Method Start.");
    try{
      String projectDir = vector.get(1).toString();
      String subProjectDir = vector.get(2).toString();
      String vutXmlPath = vector.get(3).toString();
      String source = vector.get(4).toString();
      Vector resultVector = new Vector(2);

      VUserTraceReadXmlFile vUserDataFileObject = new VUserTraceReadXmlFile();
      UserTrace  vuserTraceObject = null;

      if(source.equals("offline")){
        String offLineMode = vUserDataFileObject.setPathInOfflineMode(projectDir, subProjectDir);
        if(!offLineMode.startsWith("Error") && !offLineMode.startsWith("ERROR") && !offLineMode.startsWith("Fail") && !offLineMode.startsWith("FAIL"))
                vuserTraceObject = vUserDataFileObject.readFile(offLineMode);

        if(vUserDataFileObject != null)
          resultVector.add(0, vUserDataFileObject);
        else
          resultVector.add(0, null);

        if(vuserTraceObject != null)
          resultVector.add(1, vuserTraceObject);
        else
          resultVector.add(1, offLineMode);
      } else{
        String xml = null;
        if(vutXmlPath.equals("")){
          xml = vUserDataFileObject.getVUserTraceXMLPath(projectDir, subProjectDir);
          Log.debugLogAlways(className, "getAllUserTraceXMLData", "", "", "xmlPath = " + xml);
          if(!xml.startsWith("Error") && !xml.startsWith("ERROR") && !xml.startsWith("Fail") && !xml.startsWith("FAIL"))
            vuserTraceObject = vUserDataFileObject.readFile(xml);
        } else {
          // Read the given xml file directly
          vuserTraceObject = vUserDataFileObject.readFile(vutXmlPath);
          if(vuserTraceObject != null)
            vUserDataFileObject.setVUserXmlPath(vutXmlPath);
        }

        if(vUserDataFileObject != null)
          resultVector.add(0, vUserDataFileObject);
        else
          resultVector.add(0, null);

        if(vuserTraceObject != null)
          resultVector.add(1, vuserTraceObject);
        else
          resultVector.add(1, xml);
      }
      return resultVector;
    } catch(Exception e){
      Log.stackTraceLog(className, "getAllUserTraceXMLData", "", "", "Exception - ", e);
      return null;
    }
  } 

  // This method will return the already saved check profile's project and subproject.
  public static HashMap<String, ArrayList<String>> getCheckProfileProjectSubProject(Vector vector){
    CheckProfileManagemenet cpm = new CheckProfileManagemenet();
    return cpm.gerCheckProfileProjectSubProject();
  }

  // This method will return the already saved check profile's project, subproject and profile name.
  public static ArrayList<String> getAllCheckProfileProjectSubProjectWithProfiles(Vector vector){
    CheckProfileManagemenet cpm = new CheckProfileManagemenet();
    return cpm.getAllCheckProfileProjectSubProjectWithProfiles();
  }

  // This method will return the path of profile directory
  private static String getProfileDirPath() {
          return Config.getWorkPath() + "/webapps/profiles/";
  }
}
