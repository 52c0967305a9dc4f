package prineRo;
import com.cavisson.cavmon.client.SendJavaObjectRequest;
import com.cavisson.cavmon.dto.NDBootStrapConfigDTO;
import com.cavisson.netdiagnostics.Bean.NDConfBean;
import com.cavisson.netdiagnostics.Bean.NDReadAndUpdateXML;
import com.cavisson.netdiagnostics.Bean.ReadXml;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import pac1.Bean.AdvisoryRule;
import pac1.Bean.Alert.AlertInfoDTO;
import pac1.Bean.AnalysisAlert;
import pac1.Bean.AnlsUtils;
import pac1.Bean.CalcDataForAnls;
import pac1.Bean.CheckProfileDTO;
import pac1.Bean.CheckProfileManagemenet;
import pac1.Bean.CmdExec;
import pac1.Bean.CmpRptUsingRtpl;
import pac1.Bean.CmpRptUtils;
import pac1.Bean.Config;
import pac1.Bean.DeepCopy;
import pac1.Bean.DerivedDataDTO;
import pac1.Bean.EventGeneratorAdvisory;
import pac1.Bean.FileBean;
import pac1.Bean.FileDataDto;
import pac1.Bean.GDFBean;
import pac1.Bean.GdfDTO;
import pac1.Bean.GenAvgPageRspTimeGeoRpt;
import pac1.Bean.GitExec;
import pac1.Bean.GitOperationHandler;
import pac1.Bean.GraphName.GraphNameUtils;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Har.HarUtils;
import pac1.Bean.HttpsRequestResolver;
import pac1.Bean.ImportAccessLogData;
import pac1.Bean.ImportAccessLogUtils;
import pac1.Bean.ImportApacheLogSettingDTO;
import pac1.Bean.ImportExternalCSVFileData;
import pac1.Bean.KryoCompression;
import pac1.Bean.Log;
import pac1.Bean.LogFileData;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.MonitorProfile;
import pac1.Bean.PearsonCorrelation;
import pac1.Bean.RTGProfileData;
import pac1.Bean.ReportData;
import pac1.Bean.ReportSetControl;
import pac1.Bean.ReportTemplate;
import pac1.Bean.RptGenUsingRtpl;
import pac1.Bean.RunThreadDumpInstances;
import pac1.Bean.Scenario;
import pac1.Bean.SchProfStatus;
import pac1.Bean.ScriptAutoCorrelationDTO;
import pac1.Bean.ScriptFileDataDTO;
import pac1.Bean.ScriptFlowUtils;
import pac1.Bean.ScriptRename;
import pac1.Bean.ScriptUrlBean;
import pac1.Bean.ServerCMD;
import pac1.Bean.ServerReqHandler;
import pac1.Bean.ServerUtils;
import pac1.Bean.SyncPointFileData;
import pac1.Bean.TakeThreadDump;
import pac1.Bean.TestAssetUtility;
import pac1.Bean.TestRunAdfInfo;
import pac1.Bean.TestRunData;
import pac1.Bean.TestRunDataType;
import pac1.Bean.TestRunInfoUtils;
import pac1.Bean.TestRunPhaseInfo;
import pac1.Bean.TestRunSummaryFileData;
import pac1.Bean.ThreadDumpReqDTO;
import pac1.Bean.ThreadDumpSchedule;
import pac1.Bean.ThreadDumpSummary;
import pac1.Bean.ThreadDumpSummaryInfo;
import pac1.Bean.TimeBasedDataUtils;
import pac1.Bean.TransErrorBreakdown;
import pac1.Bean.TransSummaryData;
import pac1.Bean.TransactionCompareReport;
import pac1.Bean.UserProp;
import pac1.Bean.VUserTrace.UserTrace;
import pac1.Bean.VUserTraceReadXmlFile;
import pac1.Bean.acl.main.ACLPrivileges;
import pac1.Bean.rptUtilsBean;
import pac1.Bean.runcommand.RunCommand;
import pac1.Bean.runcommand.RunCommandFileOperation;

@SuppressWarnings("rawtypes")
public class OperateServlet extends HttpServlet {
  private static String className = "OperateServlet";

  // The client posts a serialized Vector: element 0 names a public static method of this class, the rest are its arguments.
  // The reply is the serialized return value of that method.
  public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    Object result;
    InputStream in = request.getInputStream();
    try
    {
      Vector vecReqObj = (Vector)new ObjectInputStream(in).readObject();
      result = invokeOperation(in, vecReqObj);
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "doPost", "", "", "Exception in doPost - ", e);
      result = "Error in processing request: " + e;
    }
    ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream());
    out.writeObject(result);
    out.close();
  }

  // A method whose only parameter is a Vector gets the whole request, one that starts with InputStream gets the
  // rest of the body and the request, one without parameters gets none, any other gets elements 1..n by their count.
  static Object invokeOperation(InputStream in, Vector vecReqObj) throws Exception
  {
    String name = vecReqObj.get(0).toString();
    Method byCount = null;
    for(Method m : OperateServlet.class.getMethods())
    {
      if(!m.getName().equals(name) || !Modifier.isStatic(m.getModifiers()))
        continue;
      Class[] types = m.getParameterTypes();
      if(types.length == 1 && types[0] == Vector.class)
        return call(m, vecReqObj);
      if(types.length == 2 && types[0] == InputStream.class)
        return call(m, in, vecReqObj);
      if(types.length == 0)
        return call(m);
      if(types.length == vecReqObj.size() - 1)
        byCount = m;
    }
    if(byCount == null)
      return "Error: operation " + name + " is not supported.";
    return call(byCount, vecReqObj.subList(1, vecReqObj.size()).toArray());
  }

  private static Object call(Method m, Object... args) throws Exception
  {
    try
    {
      return m.invoke(null, args);
    }
    catch(InvocationTargetException e)
    {
      throw e.getCause() instanceof Exception ? (Exception)e.getCause() : e;
    }
  }

	
	public static Object getGraphName(Vector vParams){
		try{
	 		Log.debugLog(className, "getGraphName", "", "", "Method Started");
	 		int testRun = -1;
	 		if(vParams!= null){
	 			testRun = Integer.parseInt(vParams.get(1).toString());
	 		}
	 		
	 		Log.debugLog(className, "getGraphName", "", "", "For the test Run Num = "+testRun);
			return new GraphNames(testRun);
		}catch(Exception ex){
			Log.stackTraceLog(className, "getGraphName", "", "", "Exception in getGraphName() -", ex);
			return "Can not get GraphNames";
		}
	}
	
	public static byte[] getImageByteArray(String imagePath){
		try{
			 Log.debugLog(className, "getImageByteArray", "", "", "Method Started");
			 FileInputStream is = null;
			 int ch;
			 is =new FileInputStream(imagePath);
	         ByteArrayOutputStream baos = new ByteArrayOutputStream();
	         while((ch=is.read())!=-1){
	           baos.write(ch);
	         }
	         is.close();
	         return baos.toByteArray();
		}catch(Exception ex){
			Log.stackTraceLog(className, "getImageByteArray", "", "", "Exception in getImageByteArray() -", ex);
			return null;
		}
	}
	
	public static Object getTestRunGDFAndPDF(Vector vParams){
		try{
	 		Log.debugLog(className, "getTestRunGDFAndPDF", "", "", "Method Started");
	 		int testRun = -1;
	 		if(vParams!= null) testRun = Integer.parseInt(vParams.get(1).toString());
	 		Log.debugLog(className, "getTestRunGDFAndPDF", "", "", "For the test Run Num = "+testRun);
			GraphNames graphNames = null;
			if(testRun == -1)
				graphNames = new GraphNames(testRun);
			else
				graphNames = new ReportData(testRun).createGraphNamesObj();
			Object[] obj = new Object[2];
			obj[0] = graphNames.getGdfData();
			obj[1] = graphNames.getPdfData();
	 		return obj;
		}catch(Exception ex){
			Log.stackTraceLog(className, "getTestRunGDFAndPDF", "", "", "Exception in getTestRunGDFAndPDF() -", ex);
			return "Can not get GraphNames Information.";
		}
	}

	public static Object getUserNoteTime(){
		try{
			Log.debugLog(className, "getGraphName", "", "", "Method Started");
			return new CmdExec().getResultByCommand("date"," '+%m/%d/%y %T'", 1, "netstorm", "root");	
		}catch(Exception ex){
	 		Log.stackTraceLog(className, "getUserNoteTime", "", "", "Exception in getUserNoteTime() -", ex);
			return new String("Can not get date from server.");
		}
	}
	
	public static Object readAlertFile(String fileName){
		Log.debugLog(className, "readAlertFile", "", "","Method Started.");
		if(fileName.startsWith("/webapps")){
			fileName = Config.getWorkPath()+"/"+fileName;
		}
		StringBuffer alertMsg = new StringBuffer();
		File f = new File(fileName);
		BufferedReader brAlertFile = null;
		try{		
			if(f.exists()){
				// An empty alert file falls back to its previous copy
				if((f.length() == 0) && 	((new File(fileName+".prev")).exists()) ) {
					fileName = fileName+".prev";
				}
		 		brAlertFile = new BufferedReader(new FileReader(fileName));
		 		String line = null;
		 		while((line = brAlertFile.readLine())!=null){
		 			if(line.trim().equals("")) {
		 				continue;
		 			}
		 			alertMsg.append(line+"\n");
		 		}
		 		brAlertFile.close();
				return alertMsg;
			}else
				return f.getName()+" file not present.";
		}catch(Exception ex){
			Log.stackTraceLog(className, "readAlertFile", "", "", "Exception in reading file = "+fileName, ex);
			return "Error in reading file";
		}
	}
	
	public static ArrayList<Object> createZipDirOnServer(String userDir, String name){	
		Log.debugLog(className, "createZipFileOnServer", "", "", "Method Started. baseDir = "+userDir+", srcDirName = "+name);
		ZipOutputStream out 		= null;
		FileInputStream in 			= null;
		ArrayList<Object> valueObj 	= new ArrayList<Object>();
		try{
			byte[] buf = new byte[1024];
			String outFilename = "";
			Properties prop = new Properties();
			if(!(new File(userDir+"/"+name+"/.Main")).exists())
				new File(userDir+"/"+name+"/.Main").createNewFile();
			try(FileReader mainReader = new FileReader(userDir+"/"+name+"/.Main")) { prop.load(mainReader); }
			String fileName = prop.getProperty("JMX_FILE_NAME");
			outFilename = userDir+"/"+name+".zip";
			if(fileName!= null && !fileName.equals("")){
				String arr[] = fileName.split("\\.");
				fileName = arr[0];
				outFilename = userDir+"/"+fileName+".zip";
			}
			System.out.println("zipFileName = "+outFilename);
			File f = new File(outFilename);
			if (f.exists()) {
				f.delete();
    	 	}
			out = new  ZipOutputStream(new FileOutputStream(outFilename));
    	 	Vector<String> vList = new Vector<String>();
    	 	Vector<String> vHidden = new Vector<String>();
    	 	listOfFiles(userDir, name, "", vList, vHidden);
    	 	for(int i =0; i<vList.size(); i++){
    	 		String val = vList.elementAt(i).toString();
    	 		in  = new FileInputStream(userDir+"/"+name+"/"+val);
    	 		out.putNextEntry(new ZipEntry(vList.elementAt(i).toString()));
	 	        int len;
	 	        while ((len = in.read(buf)) > 0){
	 	        	out.write(buf, 0, len);
	 	        }
	 	        out.closeEntry();
	 	        in.close();
    	 	}
    	 	out.close();
    	 	in = null;
    	 	
    	 	Boolean isAvailable = false;
    	 	File zipFile = new File(outFilename);
    	 	System.out.println("zipFileName exsit = "+ zipFile.exists());
    	 	if (zipFile.exists()){
    	 		isAvailable = true;
    	 		Log.debugLog(className, "createZipFileOnServer", "", "", "File "+outFilename+" created successfully on server.");
    	 	}else{
    	 		isAvailable = false;
    	 		Log.debugLog(className, "isScriptAvailOnServer", "", "", "File "+outFilename+" did not created successfully on server, check error log for details.");
    	 	}
    	 	System.out.println("value  = "+isAvailable);
    	 	valueObj.add(isAvailable);
    	 	valueObj.add(fileName);
    	 	return valueObj;
		}catch(Exception ex){
			Log.stackTraceLog(className, "createZipFileOnServer", "", "", "Exception in createZipFileOnServer() -", ex);
			closeOperation(out, in);
			valueObj.add("Error in creating zip file on server.");
			return valueObj;
		}
	}
	
	public static Object getCheckRulesResultDTO(Vector vParams){
		try{
	 		Log.debugLog(className, "getCheckRulesResultDTO", "", "", "Method Started");
	 		int nwTestRun = Integer.parseInt(vParams.get(1).toString());
	 		String profileName = vParams.get(2).toString();
	 		String output = vParams.get(3).toString();
	 		return new CheckProfileManagemenet().getCheckRulesResultDTO(nwTestRun, profileName, output);
		}catch(Exception ex){
	 		Log.errorLog(className, "getCheckRulesResultDTO", "", "", "Exception -"+ex);
			return null;
		}
	}
	
	public static Object getCheckProfileData(Vector vParams){
		String profileName = vParams.get(1).toString();
		return new CheckProfileManagemenet().getCheckProfileData(profileName);	
	}
	public static Object copyCheckProfile(Vector vParams){
		try{
	 		String profileName = vParams.get(1).toString();
	 		String fromProfileName = vParams.get(2).toString();
	 		String user = vParams.get(3).toString();
	 		return new CheckProfileManagemenet().copyCheckProfile(profileName, fromProfileName, user);
		}catch(Exception ex){
	 		Log.errorLog(className, "copyCheckProfile", "", "", "Exception -"+ex);
			return false;
		}
	}
	
	public static ArrayList<Vector<String>> getPagesAndTransactionsForFlow(Vector vParams){
		StringBuffer failureReason = new StringBuffer();
		ScriptFlowUtils scriptUtils = new ScriptFlowUtils(vParams.get(1)+"",vParams.get(2)+"", vParams.get(3)+"", vParams.get(4)+"", vParams.get(5)+"", "", "", failureReason, false);
		ArrayList<Vector<String>> objects = new ArrayList<Vector<String>>();
		objects.add(scriptUtils.getTransListFromFlow(vParams.get(4)+"", vParams.get(2)+"/"+vParams.get(3), vParams.get(5)+""));	
		objects.add(scriptUtils.getPageListFromFlow((vParams.get(4)+""), vParams.get(2)+"/"+vParams.get(3), vParams.get(5)+"", false));
		return objects;
	}
	
	public static HashMap<String, Vector<String>> getPageslistBasedOnFlow(Vector vParams){
		HashMap<String,Vector<String>> data = new HashMap<String,Vector<String>>();
		try{
			Vector<String> flowLists = (Vector<String>)vParams.get(5);
			for(int i=0;i<flowLists.size();i++){
				StringBuffer failureReason = new StringBuffer();
				String flowName = flowLists.get(i);
				ScriptFlowUtils scriptUtils = new ScriptFlowUtils(vParams.get(1)+"",vParams.get(2)+"", vParams.get(3)+"", vParams.get(4)+"", flowName, "", "", failureReason, false);
				data.put(flowName, scriptUtils.getPageListFromFlow((vParams.get(4)+""), vParams.get(2)+"/"+vParams.get(3), flowName, false));
			}
		} catch (Exception e) {
			Log.stackTraceLog(className, "getPageslistBasedOnFlow ", "", "", "Exception getting for finding page list for - ", e);
		}
		return data;
	}
	
	public static boolean saveRunlogicDataToFile(Vector vInParams){
		Log.debugLog(className, "saveRunlogicObjToFile", "", "", "Method Started");
		boolean isSavedSuccessfuly = false;
		try{
			String workPath = Config.getWorkPath();	
			String fName = vInParams.get(2).toString();
			byte[] compressedData	 = (byte[])vInParams.get(1);
			FileDataDto fileDataDto = (FileDataDto)new KryoCompression().deSerializeFileDataDTO(compressedData);
			Object objArr[] = fileDataDto.getObjArray();
			String defultText = objArr[0].toString();
			String runlogicTxt = objArr[1].toString();
			
			String[] fileNameArr = fileDataDto.getStrFileArr();
			byte[] objBytes = fileDataDto.getByteArr();
			for(int i=0;i<fileNameArr.length;i++){
				String path = workPath + fName+"/"+fileNameArr[i];
				byte[] byteArr = null;
		    	if(fileNameArr[i].toString().endsWith(".obj"))
		    		byteArr = objBytes;
		    	else if(fileNameArr[i].toString().endsWith(".tree.path"))
		    		byteArr = runlogicTxt.getBytes();
		    	else
		    		byteArr = defultText.getBytes();
		    	Log.debugLog(className, "saveRunlogicObjToFile", "", "", "The path and byte[] size = "+path+"  "+byteArr.length);
				File f = new File(path);
				if(!f.exists()){
					f.createNewFile();
					rptUtilsBean.ChangeOwnerOfFile(path,vInParams.get(3).toString());
					rptUtilsBean.ChangePermissionOfFile(path, "664");
				}
				FileOutputStream fos = new FileOutputStream(path);	
				fos.write(byteArr);
				fos.close();
			}
			isSavedSuccessfuly = true;
			return isSavedSuccessfuly;	
		}catch(Exception ex){
			Log.stackTraceLog(className, "saveRunlogicObjToFile", "", "", "Exception occurs while creating the file - ", ex);
			return isSavedSuccessfuly;
		}	
	}
	
	public static byte[] getRunlogicTreeRoot(Vector vParams){
		Log.debugLog(className, "getRunlogicTreeRoot", "", "", "Method Started");
		byte[] resultToBeReturned	 = new byte[0];		
		try{
			Object[] objArr = new Object[2];
			String path = Config.getWorkPath() +"/"+ vParams.get(1);
			File f = new File(path);
			if(!f.exists()){
				objArr[0] = false;
				objArr[1] = null;
			}else{
				FileInputStream fis = new FileInputStream(path);
		    	byte[] byteArr = new byte[(int) f.length()];
		    	fis.read(byteArr);
				fis.close();	
				objArr[0] = true;
				objArr[1] = byteArr;
			}
			FileDataDto fileDataDto = new FileDataDto();
			fileDataDto.setObjArray(objArr);
			resultToBeReturned = new KryoCompression().serializeDTOObjectWithKryo(fileDataDto);
			return resultToBeReturned;	
		}catch(Exception ex){
			Log.stackTraceLog(className, "getRunlogicTreeRoot", "", "", "Exception occurs while reading object from  the file - ", ex);
			return resultToBeReturned;
		}	
	}
	
	public static byte[] getFileDataFromFile(Vector vParams){
		Log.debugLog(className, "getFileDataFromFile", "", "", "Method Started");
		byte[] finalByteArr	 = new byte[0];
		try{
			byte[] byteArr = Files.readAllBytes(Paths.get(Config.getWorkPath()+"/webapps/" + vParams.get(1).toString()));			
			FileDataDto fileDataDto = new FileDataDto();
			fileDataDto.setByteArr(byteArr);
			finalByteArr = new KryoCompression().serializeDTOObjectWithKryo(fileDataDto);
		}catch(Exception ex){
			Log.stackTraceLog(className, "getFileDataFromFile", "", "", "Exception occurs while reading the file - ", ex);
		}	
		return finalByteArr;
	}
	
	public static Object deleteCheckProfile(Vector vParams){
		try{
	 		String[] selectedProfiles = (String[]) vParams.get(1);
	 		String testRun = vParams.get(2).toString();
	 		return new CheckProfileManagemenet().deleteProfile(selectedProfiles, testRun);
		}catch(Exception ex){
	 		Log.errorLog(className, "deleteCheckProfile", "", "", "Exception -"+ex);
			return false;
		}
	}
	
	public static Object saveCheckProfile(Vector vParams){
		try{
	 		String profileName = vParams.get(1).toString();
	 		CheckProfileDTO cpfDto = (CheckProfileDTO)vParams.get(2);
	 		String netstormPath = vParams.get(3).toString();
	 		String id = vParams.get(4).toString();
	 		String testRun = vParams.get(5).toString();
	 		return new CheckProfileManagemenet().saveCheckProfile(profileName, cpfDto, netstormPath, id, testRun);
		}catch(Exception ex){
	 		Log.errorLog(className, "saveCheckProfile", "", "", "Exception -"+ex);
			return false;
		}
	}
	
	public static Object ImportCSVData(Vector vParams){
		Log.debugLog(className, "ImportCSVData", "", "", "Method Started");
		try{
			if(vParams == null)
				return false;
			double[][] totalData = (double[][])vParams.get(1);	
			int nvm = Integer.parseInt(vParams.get(2).toString());
			ArrayList<Double> xaxis = (ArrayList<Double>)vParams.get(3);	
			int importCsvSequence = Integer.parseInt(vParams.get(4).toString());
			ImportExternalCSVFileData importExternalCSVFileData = new ImportExternalCSVFileData(importCsvSequence);
			return importExternalCSVFileData.importCSVData(nvm, xaxis, totalData);
		}catch(Exception ex){
			Log.stackTraceLog(className, "ImportCSVData", "", "", "Exception in getting csv data -", ex);
			return "Error in getting csv data. Please see error log.";
		}
	}
	
	public static ArrayList createExternalMonitorGDF(Vector vParams){
		Log.debugLog(className, "createExternalMonitorGDF", "", "", "Method Started");
		ArrayList arr = new ArrayList();
		try{
			if(vParams == null){
				arr.add("");
				return arr;
			}
			GdfDTO gdfDto = (GdfDTO)vParams.get(1);	
			StringBuffer gdfBuffer = new GDFBean().createExternalMonitorGDF(gdfDto);
			arr.add(gdfBuffer.toString());
		}catch(Exception ex){
			Log.stackTraceLog(className, "createExternalMonitorGDF", "", "", "Exception -", ex);
			arr.add("Error in creating external monitor GDF.");
		}
		return arr;
	}

	public static Object getGDFData(Vector vParams){
		Log.debugLog(className, "getGDFData", "", "", "Method Started");
		try{
			if(vParams == null)
				return null;
			GdfDTO gdfDto = (GdfDTO)vParams.get(1);	
			return new GDFBean().getGDFData(gdfDto);
		}catch(Exception ex){
			Log.stackTraceLog(className, "getGDFData", "", "", "Exception -", ex);
			return "Error in geting GDF data.";
		}
	}
	
	public static Object ImportApacheLogData(Vector vParams){
		Log.debugLog(className, "ImportApacheLogData", "", "", "Method Started");
		try{
			if(vParams == null)
				return false;
			double[][] totalData = (double[][])vParams.get(1);	
			ArrayList<String> headerList = (ArrayList<String>)vParams.get(2);	
			int importCsvSequence = Integer.parseInt(vParams.get(3).toString());
			boolean isStandard = Boolean.parseBoolean(vParams.get(4).toString());
			ImportExternalCSVFileData importExternalCSVFileData = new ImportExternalCSVFileData(importCsvSequence);
			return importExternalCSVFileData.importApacheAccessLogData(totalData, headerList, isStandard);
		}catch(Exception ex){
			Log.stackTraceLog(className, "ImportApacheLogData", "", "", "Exception in getting apache log data. -", ex);
			return "Error in getting apache log data. Please see error log.";
		}
	}
	public static Object ApacheLogProcessOnServer(Vector vParams){
		Log.debugLog(className, "ApacheLogProcessOnServer", "", "", "Method Started");
		try{
			if(vParams == null){
				ArrayList res = new ArrayList();
				String arr[] = new String[2];
				arr[0] = "ERROR:";
				arr[1] = "ERROR Found error in getting apache log data.";
				res.add(arr);
				return res;
			}
			ImportApacheLogSettingDTO apacheLogSettingDTO = (ImportApacheLogSettingDTO)vParams.get(1);	
			int importCsvSequence = Integer.parseInt(vParams.get(2).toString());
			ImportAccessLogData importAccessLogData = new ImportAccessLogData(apacheLogSettingDTO, null, String.valueOf(importCsvSequence));
			StringBuffer failureReason = new StringBuffer();
			ArrayList arr = importAccessLogData.processFilesToParse(failureReason);
			if(failureReason.toString().equals("")){
				// The last three entries are taken off the result: the data, one skipped entry and the header list
				double[][] totalData = (double[][])arr.get(arr.size()-1);
				arr.remove(arr.size()-1);
				boolean isStandard = apacheLogSettingDTO.getStanderd();
				arr.remove(arr.size()-1);
				ArrayList headerList = (ArrayList)arr.get(arr.size()-1);
				arr.remove(arr.size()-1);
				new ImportExternalCSVFileData(importCsvSequence).importApacheAccessLogData(totalData, headerList, isStandard);
			}
			return arr;
		}catch(Exception ex){
			Log.stackTraceLog(className, "ApacheLogProcessOnServer", "", "", "Exception in getting apache log data. -", ex);
			ArrayList res = new ArrayList();
			String arr[] = new String[2];
			arr[0] = "ERROR:";
			arr[1] = "ERROR Found error in getting apache log data.";
			res.add(arr);
			return res;
		}
	}
	
	public static boolean renameFileOnServer(Vector vParams) {		
		try {
			String from = (String)vParams.get(1);		
			String to = (String)vParams.get(2);		
			boolean isAbsolutePath = (Boolean)vParams.get(3);		
			String user = (String)vParams.get(4);		
			StringBuffer failureReason = (StringBuffer)vParams.get(5);	
			if(!isAbsolutePath){
				from = Config.getWorkPath() + from;
				to = Config.getWorkPath() + to;	
			}
			if(from.equals(to))	return true;
			else{
				Vector result = new CmdExec().getResultByCommand("mv", from + " " + to, 1, user, null);
				if (result == null) {
					Log.errorLog(className, "renameFileOnServer ","","","null result is coming in executing command mv " + from + " " + to );
					failureReason.append("Error in renaming file name from " + from + " to " + to);
					return new Boolean("false");
				}else if (result.size()>0 && ((String)result.lastElement()).startsWith("ERROR")) {
					Log.errorLog(className, "renameFileOnServer ","","","Error in executing command mv  " + from + " " + to);
					failureReason.append("Error in renaming file name from " + from + " to " + to);
					return new Boolean("false");
				}
			}
		}catch(Exception ex){
			Log.stackTraceLog(className, "renameFileOnServer", "", "", "Exception - ", ex);
			return false;
		}
		return true;
	}
	
	public static Object readCompressedFile(Vector vInParams){
		Log.debugLogAlways(className, "readCompressedFile", "", "","Method Started.");
		boolean isPartial	 	= false;
		String fileName 	= vInParams.elementAt(1).toString();
		byte[] fileDataArr 	= new byte[0];
		FileDataDto fileDataDto = new FileDataDto();
		if(vInParams.size() > 2)
			isPartial = (Boolean)vInParams.elementAt(2);
		if(fileName.startsWith("/webapps")){
			fileName = Config.getWorkPath()+"/"+fileName;
		}
		File f = new File(fileName);
		if(f.exists()){
			if(isPartial){
				// Files above 10 MB are sent only in part
				if(f.length()/(1024.0*1024.0) > 10.0){
					try{
						fileDataArr = readPartialFile(fileName,10000);
						if(fileDataArr == null)
							fileDataDto.setIsAbleToDisplayFile(false);
						fileDataDto.setIsForLargeFile(true);
					}catch (Exception ex) {
						Log.stackTraceLog(className, "readCompressedFile", "", "","Exception in reading file = "+fileName, ex);				
					}
				}else{
					fileDataArr = readFullFile(fileName);
				}
			}else{
				fileDataArr = readFullFile(fileName);
			}
		}
		fileDataDto.setByteArr(fileDataArr);
		return new KryoCompression().serializeDTOObjectWithKryo(fileDataDto);
	}
	
	private static byte[] readFullFile(String fileName){
		FileInputStream fis = null;
		byte[] resultToBeReturned = null;
		try{
			File f = new File(fileName);
			resultToBeReturned = new byte[(int) f.length()];
			fis = new FileInputStream(f);
			fis.read(resultToBeReturned);
			fis.close();
		} catch (Exception ex) {
			Log.stackTraceLog(className, "readCompressedFile", "", "", "Exception in reading file = " + fileName, ex);				
		}			
		return resultToBeReturned;
	}

	private static byte[] readPartialFile(String fileName,int noOfLines){
		BufferedReader br = null;
		String line = null;
		StringBuffer sb = new StringBuffer();
		int counter = 0;
		try {
			br = new BufferedReader(new FileReader(fileName));
			while((line = br.readLine()) != null && counter < noOfLines){
				// A non-blank line longer than 100000 characters makes the file undisplayable
				if((line.trim().equals("")) || (line.length() <= 100000)){
					sb.append(line);
					sb.append("\n");
				}else 
					return null;
				counter++;
			}			
		} catch (Exception ex) {
			line = "Error in reading file";
		}
		return sb.toString().getBytes();
	}

	
    public static ArrayList readFileContentByOffsetOrLineNum(Vector vecParam) {
        ImportAccessLogUtils fileContentReader = new ImportAccessLogUtils();
        return fileContentReader.readFileContentByOffsetOrLineNum(vecParam.get(1).toString(), 
            Long.parseLong(vecParam.get(2).toString()), Integer.parseInt(vecParam.get(3).toString()), Boolean.parseBoolean(vecParam.get(4).toString()), Boolean.parseBoolean(vecParam.get(5).toString()));
    }

    public static LinkedHashMap<String, String[]> getFileInfo(Vector vecParam){
        ImportAccessLogUtils fileContentReader = new ImportAccessLogUtils();
        return fileContentReader.getFileInfo((ArrayList)vecParam.get(1));
    }

	public static Object getTestRunData(Vector param) {

		Log.debugLog(className, "getTestRunData", "", "", "Method Started");
			
		try {
			int testRun = Integer.parseInt(param.get(1).toString());
		TestRunData trData = new TestRunData();
			
			trData.getDefaultTimeBasedTestRunData().msgData.setTestRun(testRun);
			trData.initForNewTestRun();
			return trData;
			
		} catch (Exception ex) {
			Log.stackTraceLog(className, "getTestRunData", "", "",
			"Exception in getTestRunData() -", ex);
			return "Can not get testRunData";
		}
		
	}

	public static Object getTimeZone(Vector param) {
		Log.debugLog(className, "getTimeZone", "", "", "Method Started");
		try {
			long timeStamp = System.currentTimeMillis();
			SimpleDateFormat sdf = new SimpleDateFormat(Long.valueOf(timeStamp).toString());
			return sdf.getTimeZone();
			
		} catch (Exception ex) {
			Log.stackTraceLog(className, "getTimeZone", "", "", "Exception in getTimeZone() -", ex);
			return "Can not get testZone";
		}
	}

	public static Object getTemplate(Vector param) {
		Log.debugLog(className, "getTemplate", "", "", "Method Started");
		try {
			long startTime = System.currentTimeMillis();
			String templateName = param.get(1).toString();
			String rptName = param.get(2).toString();
			String timeZone = param.get(3).toString();
			Log.debugLog(className, "getTemplate", "", "", "Generating template = " + templateName + " & report detail(s) = " + rptName);
			Boolean isSuccess = ReportTemplate.genRptTemplateForAnalyze(templateName, timeZone, rptName);
			if(isSuccess.toString().equals("false")) {
				Log.debugLog(className, "getTemplate", "", "", "Template generation fail = " + templateName + " & report detail(s) = " + rptName);
			}
			long estimatedTime = System.currentTimeMillis() - startTime;
			String inSeconds = rptUtilsBean.convertMilliSecToSecs(estimatedTime);
			Log.debugLog(className, "getTemplate", "", "", "Time taken to generate template " + templateName + " = " + inSeconds + " seconds.");

			return isSuccess;
		} catch (Exception ex) {
			Log.stackTraceLog(className, "getTemplate", "", "", "Exception in getTemplate() -", ex);
			return "Can not get Template";
		}
	}

	public static Object getAllTemplates() {
		Log.debugLog(className, "getAllTemplates", "", "", "Method Started");
		try {
			String[][] allTemplates = ReportTemplate.getTemplates();
			ArrayList<String> allTemplateList = new ArrayList<String>();
			for (int templateCount = 0; templateCount < allTemplates.length; templateCount++)
				allTemplateList.add(allTemplates[templateCount][0]);

			return allTemplateList;
		} catch (Exception ex) {
			Log.stackTraceLog(className, "getTemplate", "", "", "Exception in getAllTemplates() -", ex);
			return "Can not get Template";
		}
	}

	public static Object getAllFilterTestRuns() {
		Log.debugLog(className, "getAllFilterTestRuns", "", "", "Method Started");
		try {
			return new TestRunInfoUtils().getTestRunInfo();
		} catch (Exception ex) {
			Log.stackTraceLog(className, "getAllFilterTestRuns", "", "", "Exception in getAllFilterTestRuns() -", ex);
			return "Can not get Template";
		}
	}

	public static Object getAllTestRuns() {
		Log.debugLog(className, "getAllTestRuns", "", "", "Method Starts");
		
		try {
            //get the informaton about available test runs on server
            String[][] allTestRunInfo = null;
			StringBuffer errBuf = new StringBuffer();

			Vector vecParm = new Vector();
			vecParm.add("");
			vecParm.add("nsu_show_test_logs");	// command name
			vecParm.add("-A -r -l"); //	 pass argument list
			vecParm.add("");

			vecParm.add("netstorm");
			vecParm.add(null);
			vecParm.add(0);
			Vector testRuns = (Vector)runCmd(vecParm);
			if (((testRuns == null)||(testRuns.size() > 0 && ((String)testRuns.lastElement()).startsWith("ERROR")))&& (errBuf.toString().length() == 0)) {
				errBuf.append("Error in getting Test Runs from server");
			}

            //convert the vector to a 2 dimensional array
            allTestRunInfo = new String[testRuns.size()-1][2];
            int[] testNums = new int[testRuns.size()-1];
            for (int i = 1; i < testRuns.size(); i++) {
                String[] arrTestRun = rptUtilsBean.strToArrayData(testRuns.elementAt(i).toString(), "|"); 
                testNums[i-1] = Integer.parseInt(arrTestRun[2]);
                allTestRunInfo[i-1][0] = arrTestRun[2]; //testrun
                allTestRunInfo[i-1][1] = arrTestRun[5]; //desc
            }
            // collect indexes of test runs whose message data file holds no data
			ArrayList<Integer> arlNodesToDel = new ArrayList<Integer>();
            for (int iCount = 0; iCount < testNums.length; iCount++ ) {
				Vector vecParam = new Vector();
				vecParam.add("GET_FILE_SIZE");
				vecParam.add("/webapps/logs/TR" + testNums[iCount] + "/rtgMessage.dat");
				long lMsgDataFileSize = Long.parseLong(getFileSize(vecParam).toString());
				if (lMsgDataFileSize == 0) {
					arlNodesToDel.add(iCount);
				} else {
					long lMsgDataSize = GraphNameUtils.getMsgDataSizeByTestNum(testNums[iCount]);
					if ((lMsgDataFileSize/lMsgDataSize) <=0) {
						arlNodesToDel.add(iCount);	
					} 	
				}
			}
            //delete array elements which does not have any data
			String[][] allTestRunInfo_new = new String[(allTestRunInfo.length - arlNodesToDel.size())][2];
			int countNodes = 0;
			for (int iCount = 0; iCount <  allTestRunInfo.length; iCount++) {
				boolean isToDelete = false;
				for (int jCount = 0; jCount < arlNodesToDel.size(); jCount++) {
					if ( iCount == Integer.parseInt(arlNodesToDel.get(jCount).toString())) {
						isToDelete = true;
					} 
				}
				if (!isToDelete) {
					allTestRunInfo_new[countNodes][0] = allTestRunInfo[iCount][0];
					allTestRunInfo_new[countNodes][1] = allTestRunInfo[iCount][1];
					countNodes++;
				}
			}
            return allTestRunInfo_new;
        } catch (Exception ex) {
            Log.errorLog(className, "getAllTestRuns", "", "", "Exception -" + ex);
            Log.stackTraceLog(className, "getAllTestRuns", "", "", "Exception - ", ex);
			
			return "Can not get Test Runs";
		}
	}

	public static Object getRptDetailFromTemplate(Vector vector) {
		Log.debugLog(className, "getRptDetailFromTemplate", "", "", "Method Started");
		try {
			String templateName = vector.get(1).toString();
			String rptRowIdForEdit = vector.get(2).toString();
			Log.debugLog(className, "getRptDetailFromTemplate", "", "", "Getting template report details = " + templateName + " & rptRowIdForEdit = " + rptRowIdForEdit);
			String[] rptDetail = ReportTemplate.getRptDetailFromTemplate(templateName, Integer.parseInt(rptRowIdForEdit));
			if(rptDetail == null) {
				Log.debugLog(className, "getRptDetailFromTemplate", "", "", "Get Template report details fail = " + templateName + " & rptRowIdForEdit = " + rptRowIdForEdit);
			}
			return rptDetail;
		} catch (Exception ex) {
			Log.stackTraceLog(className, "getRptDetailFromTemplate", "", "", "Exception in getRptDetailFromTemplate() -", ex);
			return "Can not get Template Report Deatils";
		}
	}

	public static Object getTemplateDetail(Vector vector) {
		Log.debugLog(className, "getTemplateDetail", "", "", "Method Started");
		try {
			String templateName = vector.get(1).toString();
			Log.debugLog(className, "getTemplateDetail", "", "", "Getting template details = " + templateName);
			String[][] rptDetail = ReportTemplate.getTemplateDetails(templateName, false);
			if(rptDetail == null) {
				Log.debugLog(className, "getTemplateDetail", "", "", "Get Template details fail = " + templateName);
			}
			return rptDetail;
		} catch (Exception ex) {
			Log.stackTraceLog(className, "getTemplateDetail", "", "", "Exception in getRptDetailFromTemplate() -", ex);
			return "Can not get Template Deatils";
		}
	}

	public static Object getTemplateLines(Vector vector) {
		Log.debugLog(className, "getTemplateLines", "", "", "Method Started");
		try {
			String templateName = vector.get(1).toString();
			Log.debugLog(className, "getTemplateLines", "", "", "Getting template lines = " + templateName);
			Vector templateVector  = ReportTemplate.readTemplateFile(ReportTemplate.getTemplateNameWithPath(templateName));
			if(templateVector == null) {
				Log.debugLog(className, "getTemplateLines", "", "", "Get Template lines fail = " + templateName);
			}
			return templateVector;
		} catch (Exception ex) {
			Log.stackTraceLog(className, "getTemplateLines", "", "", "Exception in getTemplateLines() -", ex);
			return "Can not get Template Lines";
		}
	}

	public static Object getReport(Vector param) {
		Log.debugLog(className, "getReport", "", "", "Method Started");

			try {
				int testRun = Integer.parseInt(param.get(1).toString());
				RptGenUsingRtpl obj = new RptGenUsingRtpl(testRun+ "");
				String startDateTime = param.get(2).toString();
				String templateName = param.get(3).toString();
				String rptName = param.get(4).toString();
				String timeZone = param.get(5).toString();
				
				Boolean isTemplExist = Boolean.valueOf(param.get(6).toString());
				if(isTemplExist.toString().equals("false")) {
					if(!isInsideDir(new File(Config.getWorkPath() + "/templates"), new File(ReportTemplate.getTemplateNameWithPath(templateName))))
						return false;
					Log.debugLog(className, "getReport", "", "", "Generating template = " + templateName + " & report detail(s) = " + rptName);
					Boolean isSuccess = ReportTemplate.genRptTemplateForAnalyze(templateName, timeZone, rptName);
					if(isSuccess.toString().equals("false")) {
						return isSuccess;
					}
				}
				
				Log.debugLog(className, "getReport", "", "", " creating RptGenUsingRtpl object for the testRun = " + testRun + " , and templateName " + templateName + " , and the startDate/Time = " + startDateTime);
				obj.genRptSetAnalysis(templateName, "REPORT_FOR_ANALYZE", "0", "", startDateTime , true, true, isTemplExist);
				Log.debugLog(className, "getReport", "", "", " RptGenUsingRtpl object is created for the testRun = " + testRun + " , and templateName " + templateName + " , and the startDate/Time = " + startDateTime);
				
				if(isTemplExist.toString().equals("false")) {
					String filePath = Config.getWorkPath() + "/templates/" + templateName + ".rtpl";
					File f =new File(filePath);
					if (f.exists()) f.delete();
				}
				return obj;
			} catch (Exception e) {
				Log.stackTraceLog(className, "getReport", "", "",
				"Exception in getReport() -", e);
	
				return "Can not get Report";
			}
	}

	public static Object getAnalysisRawData(Vector vector) {
		Log.debugLog(className, "getAnalysisRawData", "", "", "Method Started");
		try {
			String rptName = vector.get(5).toString();
			String templateName = vector.get(6).toString();
			String timeZone = vector.get(7).toString();
			Boolean isTemplExist = Boolean.valueOf(vector.get(8).toString());
			if(isTemplExist.toString().equals("false")) {
				Log.debugLog(className, "getReport", "", "", "Generating template = " + templateName + " & report detail(s) = " + rptName);
				Boolean isSuccess = ReportTemplate.genRptTemplateForAnalyze(templateName, timeZone, rptName);
				if(isSuccess.toString().equals("false")) {
					return isSuccess;
				}
			}
			CalcDataForAnls tGraphData = new CalcDataForAnls();
			Object obj = tGraphData.getAnalysisRawDataObj(vector);

			if(isTemplExist.toString().equals("false")) {
				String filePath = Config.getWorkPath() + "/templates/" + templateName + ".rtpl";
				File f =new File(filePath);
				if (f.exists()) f.delete();
			}

			return obj;
		} catch (Exception ex) {
			Log.stackTraceLog(className, "getAnalysisRawData", "", "", "Exception in getAnalysisRawData() -", ex);
			return "Can not get Raw Data";
		}
	}

	public static Object genCmpReportData(Vector parameterVector) {
        Log.debugLog(className, "genCmpReportData", "", "", "Method Started");

     	try {
	        String startTime = parameterVector.get(1).toString();
	        String templateName = parameterVector.get(2).toString();
	        String reportLines = parameterVector.get(3).toString();
	        String timezone = parameterVector.get(4).toString();
			String sourceTab = "AnalysisCompare";
			Boolean isAdhoc = Boolean.valueOf(parameterVector.get(5).toString());
			String[] allTestRuns =(String[]) parameterVector.get(6);

			int errFlag = 0;

			if(isAdhoc.toString().equals("true")) {
				Log.debugLog(className, "genCmpReportData", "", "", "Generating temporary template = " + templateName + " & report detail(s) = " + reportLines);
				Boolean isSuccess = ReportTemplate.genRptTemplateForAnalyze(templateName, timezone, reportLines);
				if(isSuccess.toString().equals("false")) {
					return isSuccess;
				}
			}

				CmpRptUsingRtpl cmpRptUsingRtpl = new CmpRptUsingRtpl(startTime, false, true);
            	Log.debugLog(className, "genCmpReportData", "", "", " creating CmpRptUsingRtpl object for the TestRun = " + startTime);
           	 	if (!cmpRptUsingRtpl.genCmpRptSet(templateName, sourceTab, allTestRuns, true, false)) {
               	 	Log.errorLog(className, "genCmpReportData", "", "", "Error: Error in generating compare report data for Analysis");
               	 	errFlag = 1;
            	}
				
				if(isAdhoc.toString().equals("true")) {
					String filePath = Config.getWorkPath() + "/templates/" + templateName + ".rtpl";
					File f =new File(filePath);
					if (f.exists()) f.delete();
				}

			if (errFlag != 0)
				return "Error: Error in generating compare report data for Analysis";
     	   	else
        		return cmpRptUsingRtpl.getAnlsCmpRptData();
    	} catch (Exception ex) {
			Log.stackTraceLog(className, "genCmpReportData", "", "", "Error: Error in generating compare report data for Analysis - ", ex);
			return "Error: Error in generating compare report data for Analysis";
		}
	}

	public static Object getTransDataFromServer(Vector vector) {
        Log.debugLog(className, "getTransDataFromServer", "", "", "Method Started");

		TransSummaryData transSummaryData = new TransSummaryData();
		StringBuffer errorBuff = new StringBuffer("");
		Vector testVec = null;

		try {
			testVec = transSummaryData.getTransSummaryData(vector, errorBuff);

			if (testVec != null)
				return testVec;
			else {
				Log.errorLog(className, "getTransDataFromServer", "", "", "Error in getting Vector from TransSummaryData.");
				return errorBuff.toString();
			}
		} catch (Exception ex){
			Log.stackTraceLog(className, "getTransDataFromServer", "", "", "Exception  - ", ex);

			return "Can not get the data";
		}

	}

	public static Object getTransactionCompareReport(Vector vector) {
        Log.debugLog(className, "getTransactionCompareReport", "", "", "Method Started");

		TransactionCompareReport transComparison = new TransactionCompareReport();
		StringBuffer errorBuff = new StringBuffer("");
		ArrayList transCmpVec = null;

		try {
				ArrayList baseLineFileVec = (ArrayList)vector.get(1);
				ArrayList srcFileVec = (ArrayList)vector.get(2);
				String instance = (String) vector.get(3);
				String isAutoScroll = (String) vector.get(4);
				String isName = (String) vector.get(5);
			transCmpVec = transComparison.getCompareReport(baseLineFileVec, srcFileVec,instance,isAutoScroll, isName,errorBuff);

			if (transCmpVec != null)
				return transCmpVec;
			else {
				Log.errorLog(className, "getTransDataFromServer", "", "", "Error in getting Vector from TransSummaryData.");
				return null;
			}
		} catch (Exception ex){
			Log.stackTraceLog(className, "getTransDataFromServer", "", "", "Exception  - ", ex);
			return "Can not get the data";
		}
	}
	
	public static Object getSpecificTransData(Vector param) {
        Log.debugLog(className, "getSpecificTransData", "", "", "Method Started");
        String testRun = param.get(1).toString();
		String[] specificTrs = (String[])param.get(2);
		TestRunSummaryFileData summaryFileData = new TestRunSummaryFileData(testRun);
		summaryFileData.initMap(specificTrs);

		try {
			return summaryFileData.readSpecificSummaryData();
		} catch (Exception ex){
			Log.stackTraceLog(className, "getTransDataFromServer", "", "", "Exception  - ", ex);

			return "Can not get the data";
		}

	}
	
	public static Object getPropertiesOfRenameTierMappingFile(Vector param) {
        Properties tierProperties = new Properties();

		try {
			String TierMappingFile = Config.getWorkPath() + param.get(1).toString();
			Log.debugLog(className, "getPropertiesOfRenameTierMappingFile", "", "", " Path of Mapping File where we Read Node Names =  " + TierMappingFile);

			File f = new File(TierMappingFile);
			if(!isUnderWorkPath(f))
				return tierProperties;
			InputStream fs = new FileInputStream(f);
			tierProperties.load(fs);
			fs.close();
		} catch (Exception ex){
			Log.stackTraceLog(className, "getPropertiesOfRenameTierMappingFile", "", "", "Exception: ", ex);
		}

		return tierProperties;
	}

    public static Object writeRenameTierinMappingFile(Vector param) {
        try{
            Log.debugLog(className, "writeRenameTierinMappingFile", "", "", "Method Started");
            String actualTierName = null;
            String displayTierName = null;
            if ((param == null) || (param.size() < 3)) {
                Log.errorLog(className, "writeRenameTierinMappingFile", "", "", "Parameters not available.");
                return null;
            } else {
                actualTierName = param.get(1).toString();
                displayTierName = param.get(2).toString();
            }
            String filePath = Config.getWorkPath() + "/webapps/sys/TierMapping.properties";
            File file = new File(filePath);
            Properties prop = new Properties();
            if (!file.exists()) {
                Log.debugLog(className, "writeRenameTierinMappingFile", "", "", "File FilePath = " + filePath + " not available. Create New File.");
                file.createNewFile();
            } else
                try (FileInputStream in = new FileInputStream(file)) { prop.load(in); }

            if (prop.containsKey(actualTierName)) {
                 Log.debugLog(className, "writeRenameTierinMappingFile", "", "", "Actual Tier Name already available in list. Actual Tier Name = " + actualTierName + ", Existing value = " + prop.get(actualTierName) + ". Updating with new value = " + displayTierName); 
                 prop.setProperty(actualTierName, displayTierName);
            } else {
                Log.debugLog(className, "writeRenameTierinMappingFile", "", "", "Inserting new mapping in file. actualTierName = " + actualTierName + " , displayTierName = " + displayTierName);
                prop.setProperty(actualTierName, displayTierName);
            }

            try (FileOutputStream out = new FileOutputStream(file)) { prop.store(out, "Property File for Tier Mapping.\n ActualTierName=DisplayTierName"); }

            return prop;
        } catch (Exception ex) {
            Log.stackTraceLog(className, "writeRenameTierinMappingFile", "", "", "Exception in getGraphName() -", ex);
            return "Can not rename tier name";
        }
    }

	
	 public static Object copyDirAndFiles(Vector vec) {
	 	Log.debugLog(className, "copyDirAndFiles", "", "", "Method Started");
		 try{
		 	String outMsg = "";
			String productName = vec.get(3).toString();
			if (productName.equals("")) {
				productName = "netstorm";
			}
		 	String destinationDir = "";
		 	if (vec.get(2).equals("")) { 
				destinationDir = Config.getWorkPath() + "/webapps/netstorm/temp" ;
			} else {
				 destinationDir = Config.getWorkPath() + "/" + vec.get(2);
			}
			
			String source_path = Config.getWorkPath() + "/" + vec.get(1);
			boolean dirRet = true;
			File destDir = new File(destinationDir);
			File src_path = new File(source_path);
			if (!isUnderWorkPath(src_path) || !isUnderWorkPath(destDir)) {
				Log.errorLog(className, "copyDirAndFiles", "", "", "Path is outside work directory. source = " + source_path + ", destination = " + destinationDir);
				return "Path is outside work directory.";
			}
			if (src_path.isDirectory()) {
				destinationDir = destinationDir + "/" ;
				if (destDir.exists()) {
					dirRet = true;
				} else {
					dirRet = destDir.mkdirs();
				}
			} else {
				if (destDir.exists() && destDir.isDirectory()) {
					destinationDir = destinationDir + "/" ;
					dirRet = true;
				}
			}
			if (!dirRet) {
				Log.debugLog(className, "copyDirAndFiles", "", "", "Directory generation failed. directory = " + destinationDir);
				return "Directory can not be created. Directory = " + destinationDir;
			}
		 	CmdExec cExec = new CmdExec();
		 	Vector rsltVec = new Vector();
		 	if (destDir.exists()) {
			 	rsltVec = cExec.getResultByCommand("nsi_change_perm", quoteArg(destinationDir) + " netstorm netstorm 775", 0, productName, null);
			}
		 	if (rsltVec.size() > 0 && ((String)rsltVec.lastElement()).startsWith("ERROR")) {
			 	Log.errorLog(className, "copyDirAndFiles", "", "", "Error in changing Dir/File permission of  " + destinationDir);
			 	return "Error in changing Dir/File permission of  " + destinationDir;
		 	}
		 	boolean copied = cExec.getResultByCommand(new Vector(), "cp", "-r " + quoteArg(source_path) + " " + quoteArg(destinationDir), 1, productName, null);
            Object obj = null;
		   	if (copied && new File(destinationDir).exists()) {
				obj = new Boolean("true");
				Log.debugLog(className, "copyDirAndFiles", "", "", "File " + destinationDir + " successfully copied.");
			} else {
				obj = new Boolean("false");
				Log.debugLog(className, "copyDirAndFiles", "", "", "File " + destinationDir + " didn't copied successfully.");
			}

			return obj;
		 }catch (Exception ex){
			Log.stackTraceLog(className, "copyDirAndFiles", "", "", "Exception in copyDirAndFiles() -", ex);
			return "Can not copy directory and files.";
		 }
	 }

	private static String quoteArg(String arg) {
		return "'" + arg.replace("'", "'\\''") + "'";
	}

	private static boolean isUnderWorkPath(File target) throws java.io.IOException {
		String basePath = new File(Config.getWorkPath() + "/").getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}


	public static Object unzipDirAndFiles(
		String pathOfZippedFile,
		String destPath,
		String userName) {

		Log.debugLog(
			className,
			"unzipDirAndFiles",
			"",
			"",
			"Method Started. pathOfZippedFile = "
				+ pathOfZippedFile
				+ ", destPath = "
				+ destPath);
		destPath = Config.getWorkPath() + destPath;
		try {
			String os = System.getProperty("os.name").trim().toLowerCase();
			CmdExec cmdExecObj = new CmdExec();
			if (os.startsWith("win")) {

				unzipFile(
					pathOfZippedFile,
					destPath + "/",
					userName,
					"",
					false,
					false);
			} else {

				String mkdirCmd = "mkdir";
				String mkdirArgs = "-p " + destPath;

				//command : "mkdir -p destPath"
				Vector commandOutput =
					cmdExecObj.getResultByCommand(
						mkdirCmd,
						mkdirArgs,
						1,
						userName,
						null);

				//Check output
				if (commandOutput == null) {
					Log.errorLog(
						className,
						"unzipDirAndFiles",
						"",
						"",
						"null result is coming in executing command "
							+ mkdirCmd
							+ " "
							+ mkdirArgs);
					return new Boolean("false");

				} else if (
					commandOutput.size() > 0
						&& ((String) commandOutput.lastElement())
							.startsWith("ERROR")) {
					Log.errorLog(
						className,
						"unzipDirAndFiles",
						"",
						"",
						"Error in executing command "
							+ mkdirCmd
							+ " "
							+ mkdirArgs);
					return new Boolean("false");
				}

				String unzipCmd = "unzip";
				String unzipArgs =
					" -o " + pathOfZippedFile + " -d " + destPath;
				//command : "unzip -o pathOfZippedFile -d destPath"
				commandOutput =
					cmdExecObj.getResultByCommand(
						unzipCmd,
						unzipArgs,
						1,
						userName,
						null);

				//Check output
				if (commandOutput == null) {
					Log.errorLog(
						className,
						"unzipDirAndFiles",
						"",
						"",
						"null result is coming in executing command "
							+ unzipCmd
							+ " "
							+ pathOfZippedFile
							+ " -d "
							+ destPath);
					return "Unable to unzip file to - '" + destPath + "'";

				} else if (
					commandOutput.size() > 0
						&& ((String) commandOutput.lastElement())
							.startsWith("ERROR")) {
					Log.errorLog(
						className,
						"unzipDirAndFiles",
						"",
						"",
						"Error in executing command "
							+ unzipCmd
							+ " "
							+ pathOfZippedFile
							+ " -d "
							+ destPath);
					return "Unable to unzip file to - '" + destPath + "'";
				}
			}

			File deleteFileObj = new File(pathOfZippedFile);
			if (deleteFileObj.exists()) {
				deleteFileObj.delete();
			}

			return new Boolean("true");

		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getReport",
				"",
				"",
				"Exception in unzipDirAndFiles() - ",
				ex);
			return "Error in unzip file to - '" + destPath + "'";
		}
	}
	
	public static Object isFileAvailOnServer(Vector objVector) {
		Log.debugLog(
			className,
			"isFileAvailOnServer",
			"",
			"",
			"Method Started");
		boolean isAbsolutePath = false;
		String fileName;
		try {
			long millis = System.currentTimeMillis();
			fileName = objVector.get(1).toString();
			isAbsolutePath = new Boolean(objVector.get(2).toString()).booleanValue();
			if (!isAbsolutePath) {
				fileName = Config.getWorkPath() + "/" + fileName;
			}
			Log.debugLog(
				className,
				"isFileAvailOnServer",
				"",
				"",
				"file name with path = "
					+ fileName
					+ ", isForAbsolutePath = "
					+ isAbsolutePath);
			String fileExists = null;
			if (new File(fileName).exists()) {
				fileExists = "true";
				Log.debugLog(
					className,
					"isFileAvailOnServer",
					"",
					"",
					"File " + fileName + " exist on server.");
			} else {
				fileExists = "false";
				Log.debugLog(
					className,
					"isFileAvailOnServer",
					"",
					"",
					"File "
						+ fileName
						+ " does not exist on server.");
			}
			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - millis);
			Log.debugLog(
				className,
				"isFileAvailOnServer",
				"",
				"",
				"Time taken to check file "
					+ fileName
					+ " is exist on server or not = "
					+ time
					+ " seconds.");
			return new Boolean(fileExists);
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"isFileAvailOnServer",
				"",
				"",
				"Exception in isFileAvailOnServer() - ",
				ex);
			return "Error to check file availability on server.";
		}
	}

	public static Object getDataForAutoCorrelationTest(Vector vectorObj) {

		String filePath = vectorObj.get(1).toString();
		String firstParam = vectorObj.get(2).toString();
		String lastParam = vectorObj.get(3).toString();
		Log.debugLog(
			className,
			"getDataForAutoCorrelationTest",
			"",
			"",
			"Method Started filePath = " + filePath);

		return ScriptUrlBean.readFile(filePath, firstParam, lastParam);
	}
	public static Object getFileSize(Vector objVector) {
		Log.debugLog(
			className,
			"getFileSize",
			"",
			"",
			"Method Started");

		long millis;
		String fileName;
		try {
			millis = System.currentTimeMillis();

			fileName = objVector.get(1).toString();

			if (fileName.startsWith("/webapps"))
				fileName = Config.getWorkPath() + "/" + fileName;
			
			Log.debugLog(
				className,
				"getFileSize",
				"",
				"",
				"file name with path = "
					+ fileName);

			long fileSize = 0;
			File file= new File(fileName);
			if (file.exists()) {
				fileSize = file.length();
			}
			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - millis);
			Log.debugLog(
				className,
				"getFileSize",
				"",
				"",
				"Time taken to check the size of file "
					+ fileName
					+ " on server = "
					+ time
					+ " seconds.");
			return fileSize;
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getFileSize",
				"",
				"",
				"Exception in getFileSize() - ",
				ex);
			return "Error to check file size on server.";
		}
	}

	public static Object createZipFileOnServer(String workPath, String helperDirName, Vector ignoreFileList) {
		
		Log.debugLog(
			className,
			"createZipFileOnServer",
			"",
			"",
			"Method Started. baseDir = "
				+ workPath
				+ ", srcDirName = "
				+ helperDirName);

		ZipOutputStream zipOut = null;
		FileInputStream in = null;

		try {
			byte[] buff = new byte[1024];
			String zipFileName = workPath + "/" + helperDirName + ".zip";
			File f = new File(zipFileName);
			if (f.exists()) {
				f.delete();
			}

			zipOut = new ZipOutputStream(new FileOutputStream(zipFileName));
			Vector files = new Vector();
			listOfFiles(workPath, helperDirName, "", files, ignoreFileList);
			int len;

			for (int i = 0; i < files.size(); i++) {
				String fileName = files.elementAt(i).toString();
				in = new FileInputStream( workPath + "/"+ helperDirName + "/" + fileName);
				zipOut.putNextEntry(
					new ZipEntry(files.elementAt(i).toString()));
				while ((len = in.read(buff)) > 0) {
					zipOut.write(buff, 0, len);
				}
				zipOut.closeEntry();
				in.close();
			}
			zipOut.close();

			Object objToReturn = null;
			if (new File(zipFileName).exists()) {
				objToReturn = new Boolean("true");
				Log.debugLog(
					className,
					"createZipFileOnServer",
					"",
					"",
					"File "
						+ zipFileName
						+ " created successfully on server.");
			} else {
				objToReturn = new Boolean("false");
				Log.debugLog(
					className,
					"isScriptAvailOnServer",
					"",
					"",
					"File "
						+ zipFileName
						+ " did not created successfully on server, check error log for details.");
			}

			return objToReturn;
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"createZipFileOnServer",
				"",
				"",
				"Exception in createZipFileOnServer() -",
				ex);

			closeOperation(zipOut, in);
			return "Error in creating zip file on server.";
		}

	}

	public static Object createZipFileForMultipleThreadDump(String processDetailsDir, String zipFileName, ArrayList<String> FilePath){
		Log.debugLog(className,"createZipFileForMultipleThreadDump","","","Method Started. baseDir = "+ processDetailsDir + ", fileName = "+ zipFileName+ ", pathList =" + FilePath);
	    try{
	    String savePath = Config.getWorkPath()+ processDetailsDir + "/" + zipFileName;
	    Log.debugLog(className,"createZipFileForMultipleThreadDump","","","fullPath----"+savePath);
	    File fileObj = new File(savePath);
	    
		if (fileObj.exists()) {
			fileObj.delete();
		}
		
		FileOutputStream fos=new FileOutputStream(savePath);
		ZipOutputStream zipOut = new ZipOutputStream(fos);
		
		for(int j=0;j< FilePath.size(); j++)
		addToZipFile(FilePath.get(j),zipOut);
	    Log.debugLog(className,"createZipFileForMultipleThreadDump","","","zipfilecreated---"+zipFileName);
		zipOut.close();
		fos.close();
		return new Boolean( true );
 	} catch (IOException ioe) {
 	    Log.stackTraceLog(className,"createZipFileForMultipleThreadDump","","","Exception in creating zip file",ioe);
 		return new Boolean( false );
 	}
 }
 
	 public static void addToZipFile(String saveThreadDumpPath,ZipOutputStream zipOut) {
	    Log.debugLog(className,"addToZipFile","","","pathList.get(i)--"+saveThreadDumpPath);
	    try{	
	    String path = Config.getWorkPath()+ saveThreadDumpPath;
	    Log.debugLog(className,"addToZipFile","","","pathForThreadDumpFile-----"+path);
	    
	    // entry name is the path after its third '/'
	    String enteredPath= saveThreadDumpPath.substring(saveThreadDumpPath.indexOf("/",saveThreadDumpPath.indexOf("/",saveThreadDumpPath.indexOf("/")+1)+1)+1, saveThreadDumpPath.length());
	    Log.debugLogAlways(className,"addToZipFile","","","enteredPath"+enteredPath);

	    File fileObj = new File(path);
	    FileInputStream inputFile = new FileInputStream(fileObj);
	    zipOut.putNextEntry(new ZipEntry(enteredPath));
	    
	    byte[] buf = new byte[1024];
	    int len;
	    while ((len = inputFile.read(buf)) >=0) {
		zipOut.write(buf, 0, len);
	    }
	    zipOut.closeEntry();
	    inputFile.close();
	    }catch (IOException ioe) {
	 	    Log.stackTraceLog(className,"addToZipFile","","","Exception in adding file",ioe);
	    }
	 }

	/**
	 * Collects the files below the given folder without an ignore list.
	 */
	private static void listOfFiles(
		String workPath,
		String helperDirName,
		String folderOnly,
		Vector fileList) {
		listOfFiles(
			workPath,
			helperDirName,
			folderOnly,
			fileList,
			new Vector());
	}

	/**
	 * A recursive method
	 * @param folderOnly     Path relative to baseDir/srcDirName, empty for the top folder
	 * @param fileList       Receives the relative paths of the files found
	 */
	private static void listOfFiles(
		String baseDir,
		String srcDirName,
		String folderOnly,
		Vector fileList,
		Vector ignoreFileList) {

		Log.debugLog(
			className,
			"listOfFiles",
			"",
			"",
			"Method Started. baseDir = "
				+ baseDir
				+ ", srcDirName = "
				+ srcDirName
				+ ", localDirPath = "
				+ folderOnly);
		try {
			String dirPath = "";
			if (folderOnly.equals("")) {
				dirPath = baseDir + "/" + srcDirName;
			} else {
				dirPath =
					baseDir + "/" + srcDirName + "/" + folderOnly;
			}
			File file = new File(dirPath);

			String children[] = file.list();
			if (children != null) {
				for (int j = 0; j < children.length; j++) {
					
					if (ignoreFileList.contains(children[j]) || (children[j].endsWith(".lock") && children[j].startsWith("."))) {
						Log.debugLog(
							className,
							"listOfFiles",
							"",
							"",
							"This is listed in ignore list, not going to add this in zip. fileName = "
								+ children[j]);
						continue;
					}
					
					String fileName = children[j];
					
					if (!folderOnly.equals(""))
						fileName = folderOnly + "/" + children[j];
						
					String fileFullPath = baseDir + "/" + srcDirName + "/" + fileName;
					File fileObj = new File(fileFullPath);
					if (fileObj.isFile()) {
						fileList.add(fileName);
						Log.debugLog(className,"listOfFiles","","","In source dir file = "+ fileName + " added to vector");
					}
					else if (fileObj.isDirectory()){
						listOfFiles(baseDir, srcDirName, fileName, fileList, ignoreFileList);
					}
					else{
						Log.errorLog(className,"listOfFiles","","","Invalid File path = "+ fileName + " is neither a file nor directory.");
					}

				}
			}
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"listOfFiles",
				"",
				"",
				"Exception in listOfFiles() -",
				ex);
		}
	}

	public static Object getListOfFiles(Vector objVector) {

		Log.debugLog(
			className,
			"getListOfFiles",
			"",
			"",
			"Method Started.");

		try {

			String workPath = objVector.get(1).toString();
			String extensionStr = objVector.get(2).toString();
			extensionStr = extensionStr.trim();

			ArrayList localGeneratedFilesList = new ArrayList();						

			workPath = Config.getWorkPath() + workPath;
			File fileObj = null;
			try {
				fileObj = new File(workPath);
			} catch (Exception fex) {
				Log.stackTraceLog(
					className,
					"getListOfFiles",
					"",
					"",
					"Exception in getListOfDir() -",
					fex);
				return "Error in creating File obj";
			}
			
			String[] currentWorkingDirFiles = fileObj.list();

			Log.debugLog(
				className,
				"getListOfFiles","","","length of file list before filter - "+currentWorkingDirFiles.length);

			// an empty extension returns the unfiltered list
			if (!extensionStr.equals("")){					

				for (int j = 0; j < currentWorkingDirFiles.length; j++) {
					String tempFileName = currentWorkingDirFiles[j];
					if (tempFileName.lastIndexOf(extensionStr) == -1)
						continue;

					if (!tempFileName.endsWith(extensionStr))
						continue;

					Log.debugLog(
						className,
						"getListOfFiles",
						"",
						"",
						"Adding file in temp ArrayList = " + tempFileName);
					localGeneratedFilesList.add(tempFileName);
				}					

				//Now convert list to array
				currentWorkingDirFiles = (String[])localGeneratedFilesList.toArray(new String[localGeneratedFilesList.size()]);
			}
			
			Log.debugLog(
				className,
				"getListOfFiles",
				"",
				"",
				"The size of the returned array - "+ currentWorkingDirFiles.length);

			return currentWorkingDirFiles;
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getListOfFiles",
				"",
				"",
				"Exception in getListOfFiles() -",
				ex);
			return new String[0];
		}
	}

	public static Object getListOfDirs(Vector objVector) {

		Log.debugLog(
			className,
			"getListOfDirs",
			"",
			"",
			"Method Started.");
		String workPath = objVector.get(1).toString();
		String fullPath = Config.getWorkPath() + workPath;

		return rptUtilsBean.getListOfDirs(fullPath);
	}

	public static Object getTestDurations(Vector objVector) {

		Log.debugLog(
			className,
			"getTestDurations",
			"",
			"",
			"Method Started.");

		int[] testDurationIds = (int[]) objVector.get(1);
		ArrayList testDurations = new ArrayList();
		for (int i = 0; i < testDurationIds.length; i++) {
			testDurations.add(
				Scenario.getTestDuration(testDurationIds[i]));
		}

		return testDurations;
	}

	public static Object getListOfDir(Vector objVector) {

		Log.debugLog(
			className,
			"getListOfDir",
			"",
			"",
			"Method Started.");


		String vectorReceivedFor = objVector.get(1).toString();

		URL dummyURL = null;
		try {
			dummyURL =
				new URL(
					objVector.get(2).toString());
		} catch (Exception mex) {
			Log.stackTraceLog(
				className,
				"getListOfDir",
				"",
				"",
				"Exception in getListOfDir() -",
				mex);
			return "Error in creating URL";
		}

		String path =
			Config.getWorkPath()
				+ vectorReceivedFor
				+ dummyURL.getFile();

		File fileObj = null;
		try {
			fileObj = new File(path);

		} catch (Exception fex) {
			Log.stackTraceLog(
				className,
				"getListOfDir",
				"",
				"",
				"Exception in getListOfDir() -",
				fex);
			return "Error in creating File obj";
		}

		return fileObj.list();

	}
	public static Object isDir(Vector objVector) {

		Log.debugLog(className, "isDir", "", "", "Method Started.");


		String vectorReceivedFor = objVector.get(1).toString();

		URL dummyURL = null;
		try {
			dummyURL = new URL(objVector.get(2).toString());
		} catch (Exception mex) {
			Log.stackTraceLog(
				className,
				"isDir",
				"",
				"",
				"Exception in isDirectory() -",
				mex);
			return "Error in creating URL";
		}

		String path =
			Config.getWorkPath()
				+ vectorReceivedFor
				+ dummyURL.getFile();

		File fileObj = null;
		try {
			fileObj = new File(path);

		} catch (Exception fex) {
			Log.stackTraceLog(
				className,
				"isDir",
				"",
				"",
				"Exception in isDirectory() -",
				fex);
			return "Error in creating File obj";
		}

		boolean flag = fileObj.isDirectory();

		return new Boolean(flag);

	}

	public static Object runCmd(Vector v) {

		Log.debugLog(
			className,
			"runCmd",
			"",
			"",
			"Method Started.");
		try {
			long startTime = System.currentTimeMillis();
			String cmdName = v.get(1).toString();
			String cmdArgs = v.get(2).toString();
			String prefix = v.get(3).toString();

			String user = null;
			String runAs = null;

			Object temp = v.get(4);
			if (!(temp == null))
				user = temp.toString();

			temp = v.get(5);
			if (!(temp == null))
				runAs = temp.toString();

			int mode =
				Integer.parseInt(v.get(6).toString());

			CmdExec cmd = new CmdExec();
			Vector vOutput =
				cmd.getResultByCommand(
					prefix + cmdName,
					cmdArgs,
					mode,
					user,
					runAs);

			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - startTime);
			Log.debugLog(
				className,
				"runCmd",
				"",
				"",
				"Time taken to execute command "
					+ cmdName
					+ " = "
					+ time
					+ " seconds.");
			return vOutput;
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"runCmd",
				"",
				"",
				"Exception in runCmd() -",
				ex);
			return "Error in runCmd.";
		}
	}

	public static Object getRunCmdList(Vector objVector) {

		Log.debugLog(
			className,
			"getRunCmdList",
			"",
			"",
			"Method Started.");
		try {
			RunCommandFileOperation runCmdOpObj =
				new RunCommandFileOperation();

			return runCmdOpObj.getAllFilesCommandsList();

		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getRunCmdList",
				"",
				"",
				"Exception in getRunCmdList() -",
				ex);
			return "Error in getting command list.";
		}
	}

	public static Object saveRunCmdList(Vector objVector) {

		Log.debugLog(
			className,
			"saveRunCmdList",
			"",
			"",
			"Method Started.");
		StringBuffer success = (StringBuffer) objVector.get(2);
		try {
			RunCommandFileOperation runCmdOpObj =
				new RunCommandFileOperation();

			runCmdOpObj.saveDataInFiles(
				(ArrayList) objVector.get(1),
				success);

		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"saveRunCmdList",
				"",
				"",
				"Exception in getRunCmdList() -",
				ex);
			success.append(ex);
		}

		return success;
	}

	public static Object runCommandOnServer(Vector objVector) {

		Log.debugLog(
			className,
			"runCommandOnServer",
			"",
			"",
			"Method Started.");

		ArrayList lstCommands = null;
		try {
			long startTime = System.currentTimeMillis();
			lstCommands = (ArrayList) objVector.get(1);

			lstCommands = new RunCommand().runCmdOnMulipleServer(lstCommands);

			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - startTime);
			Log.debugLog(
				className,
				"runCmd",
				"",
				"",
				"Time taken to execute command in "
					+ time
					+ " seconds.");
			return lstCommands;
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"runCommandOnServer",
				"",
				"",
				"Exception in runCommandOnServer() -",
				ex);
			return "Error in runCommandOnServer.";
		}
	}

	public static Object getRunCommandInfo(Vector objVector) {

		Log.debugLog(
			className,
			"getRunCommandInfo",
			"",
			"",
			"Method Started.");
		ArrayList lstRunCommandInfoDetails = null;
		try {
			long startTime = System.currentTimeMillis();

			lstRunCommandInfoDetails =
				new RunCommand().getRunCommandInfo();

			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - startTime);
			Log.debugLog(
				className,
				"getRunCommandInfo",
				"",
				"",
				"Time taken to execute command  "
					+ time
					+ " seconds.");
			return lstRunCommandInfoDetails;
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getRunCommandInfo",
				"",
				"",
				"Exception in getRunCommandInfo() -",
				ex);
			return "Error in getRunCommandInfo.";
		}

	}

	/**
	 * Replaces the two "date time" pairs at the end of the arguments with milliseconds.
	 */
	private static String changeArgs(String cmdArgs) {
		String newArgs = "";
		try {
			Log.debugLog(
				className,
				"changeArgs",
				"",
				"",
				"oldArgs = " + cmdArgs);

			String args[] = cmdArgs.split(" ");

			long startTime =
				getMilisecondsFromDateTime(
					(args[args.length - 2]
						+ " "
						+ args[args.length - 1])
						.trim());
			args[args.length - 2] = "" + startTime;
			args[args.length - 1] = "";

			long endTime =
				getMilisecondsFromDateTime(
					(args[args.length - 5]
						+ " "
						+ args[args.length - 4])
						.trim());
			args[args.length - 5] = "" + endTime;
			args[args.length - 4] = "";

			newArgs = rptUtilsBean.strArrayToStr(args, " ");

			Log.debugLog(
				className,
				"changeArgs",
				"",
				"",
				"newArgs = " + newArgs);

		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"changeArgs",
				"",
				"",
				"Exception - ",
				ex);
			newArgs = cmdArgs;
		}

		return newArgs;
	}

	private static long getMilisecondsFromDateTime(String date_time) {
		long miliseconds = 0;
		try {
			Log.debugLog(
				className,
				"getMilisecondsFromDateTime",
				"",
				"",
				"dateTime = " + date_time);

			String cmdName = "date";
			String cmdStr = " -d \"" + date_time + "\" +%s";

			String user = "netstorm";
			String runAs = "root";

			String output =
				new CmdExec()
					.getResultByCommand(
						cmdName,
						cmdStr,
						1,
						user,
						runAs)
					.get(0)
					.toString();

			miliseconds = Long.parseLong(output) * 1000L;

			Log.debugLog(
				className,
				"getMilisecondsFromDateTime",
				"",
				"",
				"converted miliseconds = " + miliseconds);

		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getMilisecondsFromDateTime",
				"",
				"",
				"Exception - ",
				ex);
			miliseconds = new Date().getTime();
		}

		return miliseconds;
	}

	public static Object getAutoSensorData(Vector objVector) {
		Log.debugLog(
			className,
			"getAutoSensorData",
			"",
			"",
			"Method Started.");

		try {
			long startTime = System.currentTimeMillis();
			String cmdName = objVector.get(1).toString();
			String cmdArgs = "";

			boolean isChartRefreshFeature =
				((Boolean) objVector.get(7)).booleanValue();

			if (isChartRefreshFeature)
				cmdArgs = objVector.get(2).toString();
			else
				cmdArgs = changeArgs(objVector.get(2).toString());

			String prefix = objVector.get(3).toString();

			String user = null;
			String runAs = null;

			Object temp = objVector.get(4);
			if (!(temp == null))
				user = temp.toString();

			temp = objVector.get(5);
			if (!(temp == null))
				runAs = temp.toString();

			int mode =
				Integer.parseInt(objVector.get(6).toString());

			CmdExec cmd = new CmdExec();
			Vector vOutput =
				cmd.getAutoSensorData(
					prefix + cmdName,
					cmdArgs,
					mode,
					user,
					runAs);

			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - startTime);

			Log.debugLog(
				className,
				"getAutoSensorData",
				"",
				"",
				"Time taken to execute command "
					+ cmdName
					+ " = "
					+ time
					+ " seconds.");
			return vOutput;
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getAutoSensorData",
				"",
				"",
				"Exception in getAutoSensorData - ",
				ex);
			return null;
		}
	}
	


    public static Object runCmdForCVSScript(Vector vecCommand) {
        Log.debugLog(className, "runCmdForCVSScript", "", "", "Method Started.");
        try {
            long startTime =  System.currentTimeMillis();
            String commandName = vecCommand.get(1).toString();
            String arg = vecCommand.get(2).toString();
            String filePath = vecCommand.get(3).toString();
            String scriptPath = vecCommand.get(4).toString();
            String runWithOwner = null, owner = null;

            Object obj = vecCommand.get(5);
            if (obj != null) {
                runWithOwner = obj.toString();
            }

            obj = vecCommand.get(6);
            if (obj != null) {
                owner = obj.toString();
            }
            int timeOut = Integer.parseInt(vecCommand.get(7).toString());
            if(!scriptPath.equals("")) {
                arg = arg + " -s " + Config.getWorkPath() + scriptPath;
                Log.debugLog(className, "runCmd", "", "", "args = " + arg);
            }
            Vector vecOutput = (new CmdExec()).getResultByCommand(filePath + commandName, arg, timeOut, runWithOwner, owner);
            
            
            String executedTime = rptUtilsBean.convertMilliSecToSecs(System.currentTimeMillis() - startTime);
            Log.debugLog(className, "runCmdForCVSScript", "", "", "Time taken to execute command "+commandName+" = "+ executedTime +" seconds.");
            
            return vecOutput;
        } catch(Exception e) {
            Log.stackTraceLog(className, "runCmdForCVSScript", "", "", "Exception in runCmdForCVSScript() -", e);
            return "Error in runCmdForCVSScript.";
        }
    }
    
    public static Object unzipFile(String zipedFile, String basePath, String user, String group, boolean isChownRequire, boolean isScriptPath) {
        Log.debugLog(className, "unzipFile", "", "", "Method Started. zipFilePath = "+ zipedFile + ", basePath = "+ basePath);
        
        if(isScriptPath) {
        	zipedFile = Config.getWorkPath() + zipedFile;
            basePath = Config.getWorkPath() + basePath +"/";
            
        }
        try(ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipedFile)))) {
            
            File file = new File(basePath);
            if (!file.exists())
            	file.mkdirs();

            String canonicalBase = file.getCanonicalPath();
            String basePrefix = canonicalBase.endsWith(File.separator) ? canonicalBase : canonicalBase + File.separator;

            ZipEntry entry;

            while ((entry = zin.getNextEntry()) != null) {
                String name = basePath + File.separator + entry.getName();
                String canonicalName = new File(name).getCanonicalPath();
                if (!canonicalName.equals(canonicalBase) && !canonicalName.startsWith(basePrefix)) {
                    throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                }
                if (!entry.isDirectory()) {
                    File temp = new File(name);
                    File tempFile = new File(temp.getParent());
                    if (!tempFile.exists()) {
                        tempFile.mkdirs();
                    }
                    extractFile(zin, name);
                } else {
                    new File(name).mkdirs();
                }
                zin.closeEntry();
            }
            
            if(isChownRequire) {
            	Vector vecCmdOutput = new CmdExec().getResultByCommand("chown", "-R " + user + "." + group + " " + basePath, 1, "netstorm", "root");
                if(vecCmdOutput.size() > 0 && ((String)vecCmdOutput.lastElement()).startsWith("ERROR")) {
                    Log.errorLog(className, "unzipFile", "", "", "Error in changing owner of  " + basePath);
                    return ("Error in changing owner of '" + basePath + "'");
                }
            }

            Log.debugLog(className, "unzipDirAndFiles", "", "", "zipedFile = "+ zipedFile + ", basePath = "+ basePath);
           
			//Rename the script inside its files in case of a Java script
			StringBuffer messages = new StringBuffer();
	        String arrScriptPath[] = basePath.split("/");
			String scriptName = arrScriptPath[arrScriptPath.length -1];
			String subProj = arrScriptPath[arrScriptPath.length -2];
			String proj = arrScriptPath[arrScriptPath.length -3];
		    String zipedScriptName = zipedFile.substring(zipedFile.lastIndexOf("/")+1, zipedFile.lastIndexOf("."));
		    Log.debugLog(className, "unzipDirAndFiles", "", "", "zippedScriptName= " + zipedScriptName +", scriptName = "+ scriptName+", subProject = "+subProj+", project = "+proj);
		    if (!scriptName.equals(zipedScriptName)) {
		    	ScriptFlowUtils flowUtils = new ScriptFlowUtils(basePath, false, messages);
		    	flowUtils.initData();
		    	if(flowUtils.getScriptFlowData().getScriptType().equals("JAVA")) {
		    		flowUtils.changeScriptNameInFile(basePath, scriptName);
		    	}
		    }
       	 	return (new Boolean("true")) ;
        } catch (Exception e) {
           Log.stackTraceLog(className, "unzipFile", "", "", "Exception in unzipFile() -", e);
           return "Unable to unzip file.";
        }
    }
    
    private static void extractFile(ZipInputStream in, String outdir) throws IOException {

        byte[] buffer = new byte[4096];
        try(FileOutputStream out = new FileOutputStream(outdir)) {
            int count = -1;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }

    public static Object getProjAndSubProj(Vector vecCommand) {
        Log.debugLog(className, "getProjAndSubProj", "", "", "Method Started.");
        try {
            String userName = vecCommand.get(1).toString();
            boolean isShowAll = new Boolean(vecCommand.get(2).toString()).booleanValue();
            Vector vecOutput = null;
            String arg = null;

            if(isShowAll == false)
                arg = "-u "+ userName;
            else
                arg = "-A";
            vecOutput = (new CmdExec()).getResultByCommand("nsu_show_scripts", arg, 0, userName, null);

            if(vecOutput == null) {
                Log.errorLog(className, "getProjAndSubProj", "", "", "Error in getting detail of project.");
                return "Error in getting detail of project.";
            } else {
                Hashtable<String, ArrayList<String>> htblProjectSubProjectDetail = new Hashtable<String, ArrayList<String>>();
                for(int i = 1; i < vecOutput.size(); i++) {
                    String[] arrTemp = rptUtilsBean.split(vecOutput.get(i).toString(), "|");
                    String projectName = arrTemp[0];
                    String subProjectName = arrTemp[1];

                    if(htblProjectSubProjectDetail.containsKey(projectName)) {
                        ArrayList<String> subProjList = htblProjectSubProjectDetail.get(projectName);
                        if(!subProjList.contains(subProjectName))
                            subProjList.add(subProjectName);
                    } else {
                        ArrayList<String> subProjList = new ArrayList<String>();
                        subProjList.add(subProjectName);
                        htblProjectSubProjectDetail.put(projectName, subProjList);
                    }
                }//for

                if(htblProjectSubProjectDetail.size() > 0)
                {
                    return htblProjectSubProjectDetail;
                }
                else {
                    Log.errorLog(className, "getProjAndSubProj", "", "", "Error in getting detail for project and sub project.");
                    return "Error in getting detail for project and subproject";
                }
            }
        } catch(Exception e) {
            Log.stackTraceLog(className, "getProjAndSubProj", "", "", "Exception in runCmd() -", e);
            return "Exception in getting detail for project and sub project.";
        }
    }

@SuppressWarnings(value={ "unchecked", "rawtypes" })
    public static Object deleteFileOfSchProfile(String filePathNameofThreadProfile,String schName) {

        Log.debugLog(className, "deleteFileOfSchProfile", "", "", "Method Started.");

        Vector<String> vecScheduleProfileFile = new Vector<String>();
        String strThreadProfileFilePathName = Config.getWorkPath() + filePathNameofThreadProfile;
        File fileThreadScheduleProfile = new File(strThreadProfileFilePathName);
        if (!fileThreadScheduleProfile.exists())
        {
            Log.debugLog(className, "deleteFileOfSchProfile", "", "", "file not found.");
            return "Error:"+"profile file not exist in thread_dump_schedule " + strThreadProfileFilePathName; 
        }
        else
        {   Log.debugLog(className, "deleteFileOfSchProfile", "", "", "file found. and in else cond");
            try
            {
            	vecScheduleProfileFile = rptUtilsBean.readFileInVector(strThreadProfileFilePathName);

                for (int i=0;i<vecScheduleProfileFile.size();i++)
                {
                    if (!vecScheduleProfileFile.get(i).startsWith("#")&&!vecScheduleProfileFile.get(i).startsWith("//"))
                    {
                        if (vecScheduleProfileFile.get(i).startsWith(schName + "|"))
                        {
                            Log.debugLog(className, "deleteFileOfSchProfile", "", "", "schedule found to be deleted");
                            vecScheduleProfileFile.remove(i--);
                        }
                        else
                        {
                            Log.debugLog(className, "deleteFileOfSchProfile", "", "", "NOT FOUND---schedule found to be deleted");
                        }
                    }
                }
                for (int i=0;i<vecScheduleProfileFile.size();i++)
                {
                    Log.debugLog(className, "deleteFileOfSchProfile", "", "", "content of vecScheduleProfileFile aftr deleting = "+vecScheduleProfileFile.get(i));
                }
                File file_ScheduleProfile = new File(strThreadProfileFilePathName);
                if (file_ScheduleProfile.exists())
                {
                    file_ScheduleProfile.delete();
                }
                file_ScheduleProfile.createNewFile();
                FileOutputStream file_toWrite_ScheduleProfile = new FileOutputStream(strThreadProfileFilePathName,true);

                    PrintStream PS_ScheduleProfile = new PrintStream(file_toWrite_ScheduleProfile);
                
                    for (int i=0;i<vecScheduleProfileFile.size();i++)
                    {
                        PS_ScheduleProfile.println(vecScheduleProfileFile.get(i));
                    }
                    PS_ScheduleProfile.close();
                    file_toWrite_ScheduleProfile.close();
                    return new Boolean("true");
                
            }//try
            catch (Exception e)
            {
                Log.stackTraceLog(className, "deleteFileOfSchProfile", "", "", "Exception in deleting schedule profile", e);

                return new Boolean("false");
            }
        }//else
    }// deleteFileOfSchProfile    

    //Delete File/Directory.
    public static Object deleteFile(String pathname) {
        Log.debugLog(className, "deleteFile", "", "", "Method Started. file path - " + pathname);
        String filePath = Config.getWorkPath() + pathname;
        File file = null;
        try {
            file = new File(filePath);
        } catch(Exception e) {
            Log.stackTraceLog(className, "deleteFile", "", "", "Exception in isDirectory() -", e);
            return "Error in creating File obj";
        }
        if(pathname.endsWith(".c")) {
            String flowName = pathname.substring(pathname.lastIndexOf("/") + 1, pathname.length());
            deleteFlowNameInBreakPointFile((new File(filePath).getParentFile()).toString(), flowName);
        }
        if(file.exists()) {
            return new Boolean(file.delete()+"");
        } else {
            return new Boolean("true");
        }

    }
    
    public static Object deleteMultipleFiles(String pathname) {
        Log.debugLog(className, "deleteMultipleFiles", "", "", "Method Started. file path - " + pathname);
        
        String[] multiArr = pathname.split("[\\[\\]\\s,]+");
        
        ArrayList<Object> result = new ArrayList<Object>();
        
        for(int i=1; i<multiArr.length; i++) {
        	String filePath = Config.getWorkPath() + multiArr[i];
        	String fileName = multiArr[i].substring(multiArr[i].lastIndexOf("/") + 1, multiArr[i].length());
        	String lockFilePath = filePath.substring(0,filePath.lastIndexOf("/"))+ "/." + fileName + ".lock";
        	
            File file = null;
            File lockFile = null;

            Log.debugLog(className, "dbgUser Lock Path : "+ lockFilePath, "", "", "Method Started. file path - " + pathname);
            try {
                file = new File(filePath);
                lockFile = new File(lockFilePath);
            } catch(Exception e) {
                Log.stackTraceLog(className, "deleteFile", "", "", "Exception in isDirectory() -", e);
                result.add("Error in creating File obj");
                continue;
            }
            Log.debugLog(className, "dbgUser Lock Path Exists : "+lockFile.exists(), "", "", "Method Started. file path - " + pathname);
            if(lockFile.exists()) {
            	result.add(new Boolean("false"));
            }else {
	            if(multiArr[i].endsWith(".c")) {
	            	deleteFlowNameInBreakPointFile(file.getParent(), fileName);
	            }
	            if(file.exists()) {
	            Boolean status = new Boolean(file.delete()+"");
	            result.add(status);
	            } else {
	            	result.add(new Boolean("true"));
	            }
            }
        }
        return result;
	}

    private static void deleteFlowNameInBreakPointFile(String pathOfBreakPoint, String flowNameToDelete) {
        Log.debugLog(className, "deleteFlowNameInBreakPointFile", "", "", "Method Started. flow to be deleted = "+ flowNameToDelete);
        try {
            if (new File(pathOfBreakPoint+"/.BreakPoint.dat").exists()) {
                Vector vecContent = rptUtilsBean.readFileInVector(pathOfBreakPoint+"/.BreakPoint.dat");
                Vector vecTemp = new Vector();
                for(int i=0; i<vecContent.size(); i++) {
                    String rowName = ((String)vecContent.get(i)).trim();
                    if(!rowName.startsWith(flowNameToDelete + ":")) vecTemp.add(rowName+"\n");
                }

                FileOutputStream file_write_BreakPoint = new FileOutputStream(pathOfBreakPoint+"/.BreakPoint.dat");
                PrintStream writerBreakPoint = new PrintStream(file_write_BreakPoint);

                for(int i=0; i<vecTemp.size(); i++) {
                    writerBreakPoint.print((String)vecTemp.elementAt(i));
                }
                writerBreakPoint.close();
                file_write_BreakPoint.close();
            }
        }
        catch(Exception e)
        {
            Log.stackTraceLog(className, "deleteFlowNameInBreakPointFile", "", "", "Exception in the removing flowName from .BreakPoint.dat file ", e);
        }
    }
    

    public static Object renameScript(Vector vecCommand) {
    	ArrayList<String> scriptNames = new ArrayList<String>();
    	Object renameScript =false;
    	String scriptPath= Config.getWorkPath() + vecCommand.get(1) + "/" + vecCommand.get(2);
    	Log.debugLog(className, "renameScript", "", "", "Renamed scriptpath= " + scriptPath);
    	getScriptLockFile(scriptNames,scriptPath);
    	if(scriptNames.size()>0){
    		renameScript = false;
    	}else{
    		renameScript = (new ScriptRename()).renameScript(vecCommand);	
    	}
        return renameScript;
    }
    
    public static Object deleteScript(Vector vecCommand) {
    	ArrayList<String> scriptNames = new ArrayList<String>();
    	Vector vecOutput = new Vector();
    	String scriptPath= Config.getWorkPath() + "/webapps/"+ vecCommand.get(7);
    	Log.debugLog(className, "deleteScript", "", "", "Deleted scriptpath= " + scriptPath);
    	getScriptLockFile(scriptNames,scriptPath);
    	if(scriptNames.size()>0){
    		vecOutput.add("LockFileExist");
    	}else{
    		vecOutput =(Vector) runCmd(vecCommand);
    	}
        return vecOutput;
    }

    private static void getScriptLockFile(ArrayList<String> scriptNames,String scriptAbsolutePath) {
    	String strFileNames[] = null;
        File file = new File(scriptAbsolutePath);

        if(file.isDirectory()) {
            strFileNames = file.list();
        }

        if(strFileNames == null) {
            return;
        }

        for(int i = 0; i < strFileNames.length; i++) {
            String strFileName = strFileNames[i];
            File file1 = new File(scriptAbsolutePath + "/" + strFileName);
            if(strFileName.contains(".lock")) {

                //check lock time recorded in the lock file
                String c = "";
                try {
                    BufferedReader fileReader = new BufferedReader(new FileReader(file1));

                    while ((c = fileReader.readLine()) != null) {
                    	if (c.startsWith("LOCK TIME")) {
                            String [] strArrArray = c.split("=");
                            if (strArrArray.length == 2) {

                            	long lLockTime = Long.parseLong(strArrArray[1].trim());
                                long lCurrentTime = System.currentTimeMillis();
                                long FIVE_HOUR_MILLISECONDS = 18000000; //5*60*60*1000

                                if (lLockTime < lCurrentTime) {
                                    if (((lCurrentTime - lLockTime) > FIVE_HOUR_MILLISECONDS)) {
                                        Log.debugLog(className, "getScriptLockFile", "", "", file1.getName() +" was created 5 hours ago.");
                                        continue;
                                    } else {
                                    	scriptNames.add(strFileName);
                                    }
                                }

                            }
                        }
                    }
                    fileReader.close();
                } catch (Exception e) {
                    Log.errorLog(className, "checkLockValidityForFile", "", "","Error in reading file data - " + e);
                }

            } else if(!strFileName.equals("dump") && !strFileName.equals("temp") && file1.isDirectory()) {
                getScriptLockFile(scriptNames,scriptAbsolutePath + "/" + strFileName);
            }
        }
    }

    public static Object deleteDirectory(String dirToDelete) {
        Log.debugLog(className, "deleteDirectory", "", "", "Method Started.");
        ReportSetControl r = new ReportSetControl();
        
        String filePath = Config.getWorkPath() + dirToDelete;
        return new Boolean(r.removeDir(filePath)+"");
    }

    public static Object getAlertInfo(Vector alertVectorObj)
    {
        Log.debugLogAlways(className, "getAlertInfo", "", "", "Method Started. alertVectorObj size = "+ alertVectorObj.size());
        AlertInfoDTO controlAlert = (AlertInfoDTO)alertVectorObj.elementAt(1);
        StringBuffer sbStatusMsg = new StringBuffer();
        int debugLevel = 0;
        try {
        	debugLevel = Integer.parseInt(Config.getValue("debuglevel").trim());
		} catch (Exception e) {
			//Change Debug Level incase is Blank.
			debugLevel = 0;
		}

        return new ServerReqHandler(debugLevel).getDataFromNSServer(controlAlert, sbStatusMsg);
    }

    public static byte[] getFileDataWithLock(Vector vecData) {
        ScriptFileDataDTO fileData = new ScriptFileDataDTO();
        Object [] objArray = new Object[1];
        objArray[0] = fileData.getFileDataObjWithLock(vecData);

        FileDataDto fileDataDto = new FileDataDto();
        fileDataDto.setObjArray(objArray);

        KryoCompression kc = new KryoCompression();
        return kc.serializeDTOObjectWithKryo(fileDataDto);
    }
    
    public static Object readFile(String path) {
        Log.debugLogAlways(className, "readFile", "", "", "Method Started.");
        String path1 = path;
        if(path.startsWith("/webapps")){
            path1 = Config.getWorkPath() + "/" + path;
        }
        String c="";
        StringBuffer sb= new StringBuffer();
        File f = new File(path1);
        BufferedReader f1 ;
        try {
            if (f.exists()) {
                f1 = new BufferedReader(new FileReader(path1));

                while ((c = f1.readLine()) != null) {
                    if (c.trim().equals(""))
                        continue;
                    sb.append(c+ "\n");
                }
                f1.close();
                return sb;
            } else {
                return f.getName()+" file not present.";
            }
        }catch(Exception e){
            Log.stackTraceLog(className, "readFile", "", "", "Exception in reading file = "+path1, e);
            return "Error in reading file";
        }
       
    }
      
    public static Object readFileAndGzFile(String path) {
        Log.debugLog(className, "readFileAndGzFile", "", "", "Method Started.");
        StringBuffer sb= new StringBuffer();
        String path1 = path;
        try 
        {
        	if(path.startsWith("/webapps")){
        		path1 = Config.getWorkPath() + "/" + path;
        	}

            // Open the gz compressed file
            String unZipfile = path1.substring(0,path1.lastIndexOf(".gz"));
            FileInputStream fileInput = new FileInputStream(path1);
            GZIPInputStream gzipInput = new GZIPInputStream(fileInput);
            FileOutputStream fileOutput = new FileOutputStream(unZipfile);

            byte[] buffer = new byte[1024];

            // Uncompress gz file
            int bytes_read;
            while ((bytes_read = gzipInput.read(buffer)) != -1)
            {
                fileOutput.write(buffer, 0, bytes_read);
            }
            fileOutput.close();
            gzipInput.close();
        } catch (IOException e) 
        {
            Log.stackTraceLog(className, "readFileAndGzFile", "", "", "Exception in reading file = "+path, e);
        }

        BufferedReader f1;
        InputStreamReader fr =null;
        try 
        {
        	String unZipfile = path1.substring(0,path1.lastIndexOf(".gz"));
        	String c="";

            fr = new InputStreamReader(new FileInputStream(unZipfile));
            f1 = new BufferedReader(fr);

            while ((c = f1.readLine()) != null) 
            {
                if (c.trim().equals(""))
                    continue;
                sb.append(c + "\n");
            }
            fr.close();

        }catch(IOException e) 
        {
            Log.stackTraceLog(className, "readFileAndGzFile", "", "", "Exception in reading file = "+path, e);
        }
        finally
        {
        	//delete file after reading data
        	String unZipfile = path1.substring(0,path1.lastIndexOf(".gz"));
        	File fileToDelete = new File(unZipfile);
        	fileToDelete.delete();
        }
        return sb;
    }

    public static Object convertStringTimeToMiliseconds(Vector vecData) {
        try {
            HashMap<String, Object> map = (HashMap<String, Object>)vecData.get(1);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");

            for(Object obj: map.keySet()) {
                String stringObj = obj.toString();
                try {
                    map.put(stringObj, sdf.parse(map.get(stringObj).toString()).getTime());
                } catch(Exception e) {
                    map.put(stringObj, 0);
                    e.printStackTrace();
                }
            }
            return map;
        } catch(Exception e) {
            Log.errorLog(className, "convertDateToMiliseconds", "", "", "Error in parsing date." + e);
        }
        return null;
    }

    public static Object readLogFile(String filePath, long currentOffset,int numberOfFields, int maxNumLines, int type){
    	return readLogFile(filePath, currentOffset, numberOfFields, maxNumLines, type, "-1");
    }
  
  
  /**
   * Method to read file for log type on start testing
   * @param filePath
   * @param currentOffset
   * @param numberOfFields
   * @param maxNumLines
   * @param type
   * @return
   */
  public static Object readLogFile(String filePath, long currentOffset, int numberOfFields, int maxNumLines, int type, String testRun) {
    Log.debugLog(className, "readLogFile", "", "", "Method Started. offset = " + currentOffset + ", numFields = " + numberOfFields + ", maxNumberOfRow = " + maxNumLines + ", type = " + type);

    String filePath1 = filePath;

    if(filePath.startsWith("/webapps"))
      filePath1 = Config.getWorkPath() + "/" + filePath;
    else if(filePath.startsWith("webapps"))
      filePath1 = Config.getWorkPath() + "/" + filePath;

    File file = new File(filePath1);
    if(!file.exists()){
      return "File not present";
    }

    long lengthOfFile = file.length();
    if(currentOffset > lengthOfFile){
      Log.errorLog(className, "readLogFile", "", "", "Offset is coming greater than file length. offset = " + currentOffset + ", file length = " + lengthOfFile );
      return "Error in reading file";
    }

    LogFileData fileData = new LogFileData(type);
    fileData.setTestRun(testRun);
    fileData.setCurrentOffset(lengthOfFile);

    if (numberOfFields != -1)
      fileData.setNumOfFields(numberOfFields);

    if(currentOffset == lengthOfFile){ // Nothing has changed in the file since the last request.
      Log.debugLog(className, "readLogFile", "", "", "File length and offset is coming equal, means no change till last. File reading ignored.");
      return fileData;
    }

    try{
      RandomAccessFile raf = new RandomAccessFile(filePath1, "r");
      raf.seek(currentOffset);
      String line = null;
      String[] lineArr = null;
      boolean isHeaderFetched = false;
      int counter = 0;

      //- When reading from the start, the header line is not counted, so the counter starts at -1.
      if(currentOffset == 0)
        counter = -1;

      while ((line = raf.readLine()) != null) {
        if(line.startsWith("/*") || line.startsWith("#") || line.startsWith("//") || line.trim().equals("")){
          continue;
        }

        long tempOffset = raf.getFilePointer();
        
        if(tempOffset > lengthOfFile){
          Log.debugLog(className, "readLogFile", "", "", "File data increase after getting the file length, so igonored further reading");
          break;
        }
        
        counter++;

        if(currentOffset == 0 && !isHeaderFetched){ // In this case we will set the header
          lineArr = rptUtilsBean.strToArrayData(line, "|");
          fileData.setColumnNames(lineArr);
          Log.debugLog(className, "readLogFile", "", "", "Setting Number of Fields = " + lineArr.length);
          fileData.setNumOfFields(lineArr.length);
          isHeaderFetched = true;
          continue;
        }

        lineArr = rptUtilsBean.strToArrayData(line, "|");

        if(lineArr.length < fileData.getNumOfFields()){
          Log.debugLog(className, "readLogFile", "", "", "Expected number of fields = " + fileData.getNumOfFields() + " are not coming in line = " + line + ", so now ignore further reading of file.");
        }

        if(!fileData.setLineToList(line)){ // If not able to set data to Array. LIne is set Column name as key with its value
          Log.errorLog(className, "readLogFile", "", "", "Not able to set line to list. line = " + line );
          raf.close();
          return "Error in reading file";
        }
        fileData.setCurrentOffset(tempOffset);

        if(counter >= maxNumLines){ // if we have already fetch maxNumLines, then we to check are there more lines available
          if(raf.readLine() != null){
            Log.debugLog(className, "readLogFile", "", "", "Exceding maxLine number length = " + maxNumLines + ", and more line are available.");
            fileData.setMoreDataAvail(true);
          }else{
            Log.debugLog(className, "readLogFile", "", "", "Exceding maxLine number length = " + maxNumLines + ", and no more line are available.");
            fileData.setMoreDataAvail(false);
          }
          break;
        }
      }
      raf.close();
    }catch(Exception e){
      Log.stackTraceLog(className, "readLogFile", "", "", "Exception in reading file = " + filePath1, e);
      return "Error in reading file";
    }
    
    return fileData;
  }
  
  /**
   * Method to read file for syncpoint type on start testing
   * @param filePath
   * @param currentOffset
   * @param numberOfFields
   * @return
   */
  public static Object readSyncPointFile(String filePath, long currentOffset, int numberOfFields, String testRun, int retryCount) {
    Log.debugLog(className, "readSyncPointFile", "", "", "Method Started. offset = " + currentOffset + ", numFields = " + numberOfFields + ", testNum = " + testRun);

    String filePath1 = filePath;
    int index = retryCount;
    
    if(filePath.startsWith("/webapps"))
      filePath1 = Config.getWorkPath() + "/" + filePath;
    else if(filePath.startsWith("webapps"))
      filePath1 = Config.getWorkPath() + "/" + filePath;

    File file = new File(filePath1);
    if(!file.exists())
      return "File not present";

    try {
      RandomAccessFile raf = new RandomAccessFile(file, "r");
      long fileLength = file.length() - 1;
      StringBuilder sb = new StringBuilder();

      // Read the last line of the file backwards, skipping a trailing line break
      for(long filePointer = fileLength; filePointer != -1; filePointer--) {
        raf.seek(filePointer);
        byte readByte = raf.readByte();
     
        if(readByte == 0xA) {
          if (filePointer == fileLength)
            continue;
          break;
        } else if(readByte == 0xD) {
          if (filePointer == fileLength - 1)
            continue;
          break;
        }
        sb.append((char) readByte);
      }

      String lastLine = sb.reverse().toString();

      if ((lastLine.indexOf("|") != -1) || ((lastLine.indexOf("Sync_Point=") != 0))) {
        Log.debugLog(className, "readSyncPointFile", "", "", "End Header Not Found, Reading file again");
        Thread.sleep(1000);
        index += 1;
        
        if (index == 4) {
          raf.close();
          return null;
        }
        Log.debugLogAlways(className, "readSyncPointFile", "", "", "Complete SyncPoint data not found. trying " + index + " times.");
        raf.close();
        return readSyncPointFile(filePath1, currentOffset, numberOfFields, testRun, index);
      }

      raf.close();
    } catch (Exception e) {
      Log.stackTraceLog(className, "readSyncPointFile", "", "", "Exception in reading file = " + filePath1, e);
      return "Error in reading file";
    }

    long lengthOfFile = file.length();
    if(currentOffset > lengthOfFile){
      Log.errorLog(className, "readSyncPointFile", "", "", "Offset is coming greater than file length. offset = " + currentOffset + ", file length = " + lengthOfFile );
      return "Error in reading file";
    }

    SyncPointFileData fileData = new SyncPointFileData();
    fileData.setTestRun(testRun);
    if (numberOfFields != -1)
      fileData.setNumOfFields(numberOfFields);

    if(currentOffset == lengthOfFile){ // Nothing has changed in the file since the last request.
      Log.debugLog(className, "readSyncPointFile", "", "", "File length and offset is coming equal, means no change till last. File reading ignored.");
      return fileData;
    }

    try{
      RandomAccessFile raf = new RandomAccessFile(filePath1, "r");
      raf.seek(currentOffset);
      String line = null;
      String[] lineArr = null;
      boolean isHeaderFetched = false;
      int counter = 0;

      //- When reading from the start, the header line is not counted, so the counter starts at -1.
      if(currentOffset == 0)
        counter = -1;

      while ((line = raf.readLine()) != null) {
        if(line.startsWith("/*") || line.startsWith("#") || line.startsWith("//") || line.trim().equals("")){
          continue;
        }

        long tempOffset = raf.getFilePointer();
        if(tempOffset > lengthOfFile){
          Log.debugLog(className, "readSyncPointFile", "", "", "File data increase after getting the file length, so igonored further reading");
          break;
        }
        
        counter++;

        if(currentOffset == 0 && !isHeaderFetched){ // In this case we will set the header
          lineArr = rptUtilsBean.strToArrayData(line, "|");
          fileData.setColumnNames(lineArr);
          Log.debugLog(className, "readSyncPointFile", "", "", "Setting Number of Fields = " + lineArr.length);
          fileData.setNumOfFields(lineArr.length);
          isHeaderFetched = true;
          continue;
        }

        lineArr = rptUtilsBean.strToArrayData(line, "|");

        if(lineArr.length < fileData.getNumOfFields()){
          Log.debugLog(className, "readSyncPointFile", "", "", "Expected number of fields = " + fileData.getNumOfFields() + " are not coming in line = " + line + ", so now ignore further reading of file.");
        }

        if(!fileData.setLineToList(line)){ // If not able to set data to Array. LIne is set Column name as key with its value
          Log.errorLog(className, "readSyncPointFile", "", "", "Not able to set line to list. line = " + line );
          raf.close();
          return "Error in reading file";
        }
      }

      raf.close();
    }catch(Exception e){
      Log.stackTraceLog(className, "readSyncPointFile", "", "", "Exception in reading file = " + filePath1, e);
      return "Error in reading file";
    }
    return fileData;
  }

  
  /**
   * Method to delete the selected template
   * @param repName
   * @return
   */
  public static Object deleteTemplate(String repName) {
    Log.debugLog(className, "deleteTemplate", "", "", "Method Started templateName=" + repName);
    try {
      Boolean bResp = ReportTemplate.deleteTemplate(repName); 
      if(bResp.toString().equals("false")){
        Log.debugLog(className, "deleteTemplate", "", "", "Template deletion fail = " + repName);
      }
      return bResp;
    } catch (Exception ex) {
      Log.stackTraceLog(className, "deleteTemplate", "", "", "Exception in deleteTemplate() -", ex);
      return "Can not delete Template";
    } 
  }
  
  /**
   * Method to edit the report to selected template
   * @param repName
   * @param rptNo
   * @param rptVer
   * @return
   */
   public static Object editReportToTemplate(String repName, int rptNo, String rptVer) {
     Log.debugLog(className, "editReportToTemplate", "", "", "Method Started templateName=" + repName);
     try {
       Boolean bResp = ReportTemplate.editRptInTemplate(repName, rptNo, rptVer); 
       if(bResp.toString().equals("false")){
         Log.debugLog(className, "editReportToTemplate", "", "", "Edit Report in Template fail = " + repName);
       }
       return bResp;
     } catch (Exception ex) {
       Log.stackTraceLog(className, "editReportToTemplate", "", "", "Exception in editReportToTemplate() -", ex);
       return "Can not edit Template";
     } 
   }
   
   /**
    * Method to add the report to selected template
    * @param repName
    * @param rptName
    * @return
    */
  public static Object addReportToTemplate(String repName, String rptName) {
    Log.debugLog(className, "addReportToTemplate", "", "", "Method Started templateName=" + repName);
    try {
      Boolean bResp = ReportTemplate.addRptToTemplate(repName, rptName); 
      if(bResp.toString().equals("false")){
        Log.debugLog(className, "addReportToTemplate", "", "", "Add Report in Template fail = " + repName);
      }
      return bResp;
    } catch (Exception ex) {
      Log.stackTraceLog(className, "addReportToTemplate", "", "", "Exception in addReportToTemplate() -", ex);
      return "Can not add Template";
    } 
  }

  public static Object fileUpload(InputStream in, Vector vector) {
    return fileUpload(in, vector, false);
  }
  
  public static Object fileUpload(InputStream in, Vector vector, boolean unzipScript){  
    Object obj = null;
    try{  
      long beginTime = System.currentTimeMillis();
      String destFilePath = vector.elementAt(2).toString();
      
      String filePath = destFilePath;
      if (filePath.startsWith("/webapps")) {
        filePath = Config.getWorkPath() + "/" + destFilePath;
      }

      String filaData= vector.elementAt(1).toString();
      String userName = vector.get(3).toString();
      userName = rptUtilsBean.getUserNameBasedOnUser(userName);
      String groupName = vector.get(4).toString();
      groupName = rptUtilsBean.getGroupNameBasedOnUser(groupName);
      String perm = vector.get(5).toString();
      String flagOfDataType = vector.get(6).toString();
      boolean flagOfBackUp = ((Boolean)vector.get(8)).booleanValue();

      boolean isDone = false;
      String tempFilePath = Config.getWorkPath() + "/" + "webapps/netstorm/temp/" + destFilePath.substring(destFilePath.lastIndexOf("/") + 1 , destFilePath.length()) + "@" + System.currentTimeMillis();
  
      Log.debugLog(className, "fileUpload", "", "", "tempFilePath = " + tempFilePath);
        
      if(!new File(Config.getWorkPath() + "/" + "webapps/netstorm/temp").exists()) {
        if(new File(Config.getWorkPath() + "/" + "webapps/netstorm/temp").mkdirs()){
          Log.debugLog(className, "fileUpload", "", "", Config.getWorkPath() + "/" + "webapps/netstorm/temp directory is created." );
        }
      }

      if(unzipScript){
        tempFilePath = "/home/appuser/temp/" + destFilePath.substring(destFilePath.lastIndexOf("/") + 1 , destFilePath.length());
        Log.debugLog(className, "fileUpload", "", "", "tempFilePath = " + tempFilePath );
        if(!new File("/home/appuser/temp").exists()){
          if(new File("/home/appuser/temp").mkdirs()){
            Log.debugLog(className, "fileUpload", "", "", "/home/appuser/temp directory is created." );
          }
        }
      }
      boolean flagOfFileExist=false;
        
      long receivedBytes ;
      File file1 = new File(tempFilePath);
      if (flagOfDataType.equals("FILE")) {
        FileOutputStream fileoutputStream     = new FileOutputStream(file1);  
        Log.debugLog(className, "fileUpload", "", "", "File created successfully = " + tempFilePath);
        receivedBytes = Long.parseLong(vector.elementAt(7).toString());
        Log.debugLog(className, "fileUpload", "", "", "Total received bytes = " + receivedBytes);

        byte[] buf = new byte[64 * 1024];
        int num = 0;
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileoutputStream, buf.length);
         		
        while ((num = in.read(buf)) != -1) {
          bufferedOutputStream.write(buf, 0, num);
          bufferedOutputStream.flush(); 
        }

        bufferedOutputStream.flush(); 
        bufferedOutputStream.close();
        fileoutputStream.close();
        Log.debugLog(className, "fileUpload", "", "", "File output close successfully.");
      } else if (flagOfDataType.equals("FILE_COMPRESSION")) {
        Log.debugLog(className, "fileUpload", "", "", "the fileDataType is = " + flagOfDataType);
        flagOfFileExist = new File(filePath).exists();
        FileOutputStream fileoutputStream     = new FileOutputStream(file1);
        Log.debugLog(className, "fileUpload", "", "", "File created successfully = " + tempFilePath);
        receivedBytes = Long.parseLong(vector.elementAt(7).toString());
        Log.debugLog(className, "fileUpload", "", "", "Total received bytes = " + receivedBytes);
        byte[] buf = new byte[64 * 1024];
        int num = 0;
        ByteArrayOutputStream byteOut=new ByteArrayOutputStream();
        while ((num = in.read(buf)) != -1) {
          byteOut.write(buf, 0, num);  
          byteOut.flush();
        }

        byte [] byteArrFileData=byteOut.toByteArray();
        Log.debugLog(className, "fileUpload", "", "", "Total byteArrFileData  = " + byteArrFileData.length);
        byteOut.flush();
        byteOut.close();
        KryoCompression  kryoComp=new KryoCompression();
        FileDataDto fileDataDto=(FileDataDto)kryoComp.deSerializeFileDataDTO(byteArrFileData);
        byte [] fileData=fileDataDto.getByteArr();
        Log.debugLog(className, "fileUpload", "", "", "Total fileData after deserialized  = " + fileData.length);
        byte[] buf1 = new byte[64 * 1024];
        int num1 = 0;
       BufferedOutputStream bufferedOutputStream1 = new BufferedOutputStream(fileoutputStream, buf1.length);
        InputStream byteIn =new ByteArrayInputStream(fileData);
        while ((num1 = byteIn.read(buf1)) != -1) {
          bufferedOutputStream1.write(buf1, 0, num1);     
          bufferedOutputStream1.flush();
        }
        bufferedOutputStream1.flush();
        bufferedOutputStream1.close();
        fileoutputStream.close();
        byteIn.close();
        Log.debugLog(className, "fileUpload", "", "", "File output close successfully.");
      } else {
        BufferedReader inBuffered = new BufferedReader(new InputStreamReader(in));
        String inputString = "";
        int i = 0;
        StringBuffer string = new StringBuffer();
        flagOfFileExist = new File(filePath).exists();
        FileOutputStream fileoutputStream     = new FileOutputStream(file1, false);
        PrintStream printStream =new PrintStream(fileoutputStream);
        while ( (inputString = inBuffered.readLine()) != null ) {
          if (i == 0) {
            string.append(inputString);
          } else{
            string.append("\n" + inputString);
          }
         
          i++;
          Log.debugLog(className, "fileUpload", "", "", "Data line added to buffer = " + inputString);
        }
       
        String strLogData = string.toString();
        printStream.println(strLogData);
        receivedBytes = strLogData.length();
        printStream.close();
        fileoutputStream.close();
      }

      Log.debugLog(className, "fileUpload", "", "", "tempFile size = " + file1.length());
      Log.debugLog(className, "fileUpload", "", "", "toatl receivedBytes = " + receivedBytes);

      Log.debugLog(className, "fileUpload", "", "", "flagOfBackUp = " + flagOfBackUp);
      if(flagOfBackUp){  // If flag is true then we have to take the backup otherwise just replace the file
        if(new File(filePath).exists()){
          renameFileForBackup(filePath);
        }

        isDone = copyfile(tempFilePath, filePath, unzipScript);
        if(!isDone){
          Log.debugLog(className, "fileUpload", "", "", "File is not copied. file path  not found");
          return new String ("Error in file uploading, check the error log.");
        }
      }else{
        isDone = copyfile(tempFilePath, filePath, unzipScript);
        if(!isDone){
          Log.debugLog(className, "fileUpload", "", "", "File is not copied. file path not found");
          return new String ("Error in file uploading, check the error log.");
        }
      }

      if (!flagOfFileExist) {
        isDone = rptUtilsBean.changeFilePerm(filePath, userName, groupName, perm);
        if (isDone) {
          obj = new Boolean(isDone);
        } else {
          Log.errorLog(className, "fileUpload", "", "", "Error in changing Dir/File permission of  " + filePath);
          obj = new String("Error in file uploading, check the error log.");
        }
      }

      long assignTime = System.currentTimeMillis();
      String elapsedTime = rptUtilsBean.convertMilliSecToSecs(assignTime - beginTime);
      Log.debugLog(className, "fileUpload", "", "", "Time taken to upload file = " + elapsedTime + " seconds.");

      if(new File(filePath).exists()){
        obj = new Boolean ("true");
      }else{
        Log.errorLog(className, "fileUpload", "", "", "Error file can not be created destFilePath = " + filePath);
        obj = new String("Error in file uploading, check the error log.");
      }
    }catch (Exception e) {
      obj = new String("Error in file uploading, check the error log.");
      Log.stackTraceLog(className, "fileUpload", "", "", "Exception in doGet - ", e);
    }
    return obj;
  }
  /**
   * Method to copy data of temp file to destination file. If unzupScript is True. Only data will be copied otherwise temp file will be deleted after copying the data
   * @param srFile
   * @param dtFile
   * @param unzipScript
   * @return
   */
  private static boolean copyfile(String srFile, String dtFile, boolean unzipScript){

    Log.debugLog(className, "copyfile", "", "", "srFile = " + srFile + " , dtFile = " + dtFile + ", unzipScript = " + unzipScript);
    try{

      File f1 = new File(srFile);
      File f2 = new File(dtFile);
      File f3 = new File(f2.getParent());
      if(!f3.exists())
        f3.mkdirs();

      InputStream in = new FileInputStream(f1);

      //For Overwrite the file.
      OutputStream out = new FileOutputStream(f2,false);

      byte[] buf = new byte[1024];
      int len;
      while ((len = in.read(buf)) > 0){
        out.write(buf, 0, len);
      }
      in.close();
      out.close();

      if(!unzipScript) // Temp file is kept when unzipScript is set.
        f1.delete();
    }
    catch(FileNotFoundException ex){
      Log.stackTraceLog(className, "copyfile", "", "", "Exception in copyfile - ", ex);
      return false;
    }
    catch(IOException e){
      Log.stackTraceLog(className, "copyfile", "", "", "Exception in copyfile - ", e);
      return false;
    }
    return true;
  }

  public static void renameFileForBackup(String filePathName){
    Log.debugLog(className, "renameFileForBackup", "", "", "method start fileNameWithPath = " + filePathName);
    File f = new File(filePathName);
    String newName = "";
    String justFileName = filePathName.substring(filePathName.lastIndexOf("/") + 1 , filePathName.length());
    String justFilePath = filePathName.substring(0, filePathName.lastIndexOf("/"));

    String version = ""; 
    try{
      version = justFileName.substring(justFileName.lastIndexOf("_") + 1 , justFileName.lastIndexOf("."));
      int versionNo = Integer.parseInt(version) + 1;
      String newVersion = "_" + versionNo;
      newName = justFilePath + "/" + justFileName.replace("_" + version, newVersion);
      Log.debugLog(className, "renameFileForBackup", "", "", "newFileName = " + newName);

    }catch(NumberFormatException | StringIndexOutOfBoundsException e){
      Log.debugLog(className, "renameFileForBackup", "", "", "Exception beacuse file name does not contain \"_1\" pattern"); // In this case if file name is vuser.conf then we will trying to fetch a number in file name which it does not have. So taking the file extenstion.
      int extIndex = justFileName.lastIndexOf(".");
      if(extIndex == -1)
        extIndex = justFileName.length();
      String name = justFileName.substring(0, extIndex);
      newName = justFilePath + "/" + justFileName.replace(name,name + "_1");
      Log.debugLog(className, "renameFileForBackup", "", "", "newFileName = " + newName);
    }
    File f1 =new File(newName);
    f.renameTo(f1);
  }

  /**
   * This method will create the zip file in the temp directory, after that will unzip the file on the destination directory.
   * @param in
   * @param vector
   */
  public static Object createZipFileAndUpload(InputStream in, Vector vector){
    Log.debugLog(className, "createZipFileAndUpload", "", "", "Request type = CREATE_ZIP_AND_UPLOAD");
    FileOutputStream fileoutputStream = null;
    String zipFilePath = "";
    String unzipPath = "";
    Object obj=null;

    try {
      if(System.getProperty("os.name").trim().toLowerCase().startsWith("win")){
        zipFilePath = "C:/home/appuser/work/webapps/netstorm/temp/" + (vector.elementAt(3)).toString();
        unzipPath = "/webapps" + vector.elementAt(2).toString();
      }else{
        zipFilePath = "/tmp/" + (vector.elementAt(3)).toString();
        unzipPath = (vector.elementAt(2)).toString();
      }

      File file1 = new File(zipFilePath);
      fileoutputStream     = new FileOutputStream(file1);
      Log.debugLog(className, "createZipFileAndUpload", "", "", "File created successfully = " + zipFilePath);
      long receivedBytes = Long.parseLong(vector.elementAt(4).toString());
      Log.debugLog(className, "createZipFileAndUpload", "", "", "Total received bytes = " + receivedBytes);

      byte[] buf = new byte[64 * 1024];
      int num = 0;
      BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileoutputStream, buf.length);
      while ((num = in.read(buf)) != -1) {
        bufferedOutputStream.write(buf, 0, num);
        Log.debugLog(className, "createZipFileAndUpload", "", "", "Number of bytes write to file = " + num);
      }
      bufferedOutputStream.flush();
      bufferedOutputStream.close();
      fileoutputStream.close();
      Log.debugLog(className, "createZipFileAndUpload", "", "", "File output close successfully.");

      obj = unzipDirAndFiles(zipFilePath, unzipPath, vector.get(5).toString());

    } catch (Exception e) {
      obj = new String ("Error in create zip file & uploading.");
      Log.stackTraceLog(className, "createZipFileAndUpload", "", "", "Exception in doGet - ", e);
    }
    return obj;
  }

  
    
  // File upload and unzip file
  public static Object fileUploadAndUnzip(InputStream is, Vector vector){
    Log.debugLog(className, "fileUploadAndUnzip", "", "", "Method called");
    Object retObj;
    Boolean uploadStatus;
    try {
      long startTime = System.currentTimeMillis();
      String zipFilePath = vector.elementAt(2).toString();    // Zip file path relative to the work directory.
      String userId = vector.get(3).toString();
      String zipDestPath = zipFilePath.substring(0, zipFilePath.lastIndexOf("/"));
      String zipFileName = zipFilePath.substring(zipFilePath.lastIndexOf("/") + 1, zipFilePath.length());
      String tmpZipFilePath = "/home/appuser/temp/" + zipFileName;
      Log.debugLog(className, "fileUpload", "", "", "tempFilePath = " + tmpZipFilePath);
      retObj = fileUpload(is, vector, true);  // First upload
      uploadStatus = (Boolean) retObj;
      Log.debugLog(className, "fileUploadAndUnzip", "", "", "File upload status " + uploadStatus);

      if(Boolean.valueOf(retObj.toString())){
        retObj = unzipDirAndFiles(tmpZipFilePath, zipDestPath, userId);
        Log.debugLog(className, "fileUploadAndUnzip", "", "", "Delete Zip file " + Config.getWorkPath() + "/" + zipFilePath);
        File f = new File(Config.getWorkPath() + "/" + zipFilePath);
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
     try {
         int msrId = Integer.parseInt((vector.get(1)).toString());          // Custom Report Id
         String[] groupsToDel = (String[])vector.get(2);           // group name 
         String[] graphIndexes = (String[])vector.get(3);          // Graph id
         GraphNames graphNames = new GraphNames (msrId);
         return graphNames.validatePDFByGrpIdAndGraphId(groupsToDel, graphIndexes);
     }
     catch (Exception e) {
       Log.stackTraceLog(className, "checkPDFAssociated", "", "", "Exception in checkPDFAssociated() -", e);
       return "Error in checkPDFAssociated";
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
      if(!isUnderWorkPath(new File(path)))
        return new Boolean("false");
      String cmd = "mkdir";
      String options = "-p "+quoteArg(path);
     
      // Exec commands
      CmdExec cmdExec = new CmdExec();
      cmdExec.getResultByCommand(cmd, options, 1, user, "root");
      options = quoteArg(user+"."+group)+" "+quoteArg(path);
      cmd = "chown";
      // Exec commands
      cmdExec.getResultByCommand(cmd, options, 1, user, "root");
      res = new Boolean("true");
    } catch (Exception e) {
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
      if (CmpRptUtils.validataMsrForPercentileReportsByModeType((vector.get(1)).toString(), "", (vector.get(2)).toString(), (vector.get(3)).toString(),(vector.get(4)).toString(), errMsg, true, (String[])vector.get(5), (String[])vector.get(6)))//always fix message.
        txtMsg.add("Success");// success
      else {
        txtMsg.add("Error"); // Error
        txtMsg.add(errMsg.toString());// Error message
      }
      retObj =  txtMsg;
    }
    catch (Exception e) {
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
      GraphUniqueKeyDTO[] graphUniqueKeys = (GraphUniqueKeyDTO[])vector.get(12);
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
       Log.stackTraceLog(className, "getRequestedTestRunData", "", "", "Exception occur while getting requested test run data -", e);
       resObj = "Error occur while getting requested test run data."; 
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
      String []sigList = (String[])vector.get(5);          // List of signature Files like rtgServerInfo.csv & sysLimits.csv
      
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
      resObj = new Boolean(isCrtScen && isScript);
    } catch (Exception e) {
       Log.stackTraceLog(className, "createSceSSDiff", "", "", "Exception occur while comparing server signature & scenario - ", e);
       resObj = "Error occur while comparing server signature & scenario.";
     }
    return resObj;
  }

  // This function createServerSignatureDiff() is used to create server signature files of two test runs.
  private static boolean createServerSignatureDiff(int homeTestrun, int baseTestrun, String rtgFilesBasePath, String[] sigList) {
    Log.debugLog(className, "createServerSignatureDiff", "", "", "Method Started. Home test run = " + homeTestrun + ", baseline test run = " + baseTestrun + ", rtgFilesBasePath = " + rtgFilesBasePath);
    try {
      // First of all create cmpRep object and generate the html file.
      CmpRptUsingRtpl cmpRptUsingRtpl = new CmpRptUsingRtpl(homeTestrun + "", false, false);
      Log.debugLog(className, "createServerSignatureDiff", "", "", "Creating CmpRptUsingRtpl object for the TestRun = " + homeTestrun);
      String templateName = Config.getValue("RTG_SS_DIFF_TEMPLATE_NAME");// Template name from the config keyword.
      if (templateName.equals("")) {
        Log.debugLogAlways(className, "createServerSignatureDiff", "", "", "RTG_SS_DIFF_TEMPLATE_NAME keyword not found in the config file.");
        return false; //FUNCTION TERMINATED DUE TO ERROR IN READING
      }
      sigList = rptUtilsBean.strToArrayData(baseTestrun + "|" + String.join("|", sigList), "|"); // compare with the baseline run too
      if (cmpRptUsingRtpl.genCmpRptSet(templateName, "__EXECUTION_REPORTS", sigList, true, false)) //always generate reportset report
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
      File diffFile = new File(scenDiffFile);
      if (diffFile.exists())
        diffFile.delete();
      diffFile.createNewFile();
      FileOutputStream fos = new FileOutputStream(diffFile, true);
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
        Log.errorLog(className, "createScenarioDiff", "", "", "Sorted scenario file not present in the baseline test run = " + baseTestrun);
      }
      if(!rptUtilsBean.isFileExist(hTrScenName)) {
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

	
    //Return All data of all profiles
	public static Object getAllProfileData()
	{
	    Log.debugLog(className, "getAllProfileData", "","", "Method Started.");
		try 
        {
		    ArrayList<String> profileList = new ArrayList();
			
			File profileFiles = new File(getProfileDirPath());
			String [] tempProfileList = profileFiles.list();
			
			for(int tempCount = 0; tempCount < tempProfileList.length; tempCount ++)
            {
			    if(tempProfileList[tempCount].lastIndexOf(".egp") == -1)
			        continue;
			    
			    String [] tempData = rptUtilsBean.strToArrayData(tempProfileList[tempCount], ".");
			    
			    if(tempData.length == 2)
                {
	                Log.debugLog(className, "getAllProfileData", "","", "Adding profile(s) in ArrayList = " + tempData[0]);
			        profileList.add(tempData[0]);
			    }
			}
			
			Collections.sort(profileList);
			
			String[][] profileData = new String[profileList.size()][2];
			Object profileObj = null;
			String profileName = "", profileNameDesc = "";
			for(int count = 0; count < profileData.length; count ++)
            {
			    profileName = profileList.get(count);
			    
			    profileObj = getSelectedProfileData(profileName);
			    Properties profileProp = profileObj instanceof Properties ? (Properties)profileObj : null;
			    
			    if(profileProp != null)
                {
			        profileNameDesc = profileProp.getProperty("PROFILE_DESC", "NA");
			        profileData[count][0] = profileName;
			        
			        profileData[count][1] = profileNameDesc;
			    }
			}
			
			return profileData;
		} 
		catch (Exception e) 
		{
		    Log.stackTraceLog(className, "getAllProfileData", "","", "Exception occur while fetching profile data - ", e);
			return "Error occur while fetching profile data.";
		}
	}

	public static Object getRTGProfileDataObj()
	{
	    Log.debugLog(className, "getRTGProfileDataObj", "","", "Method Started.");
		try 
        {
			long startTime = System.currentTimeMillis();

			RTGProfileData rtgProfileDataObj = new RTGProfileData();
			rtgProfileDataObj.setTotalProcessingTime(startTime, System.currentTimeMillis());
			
			return rtgProfileDataObj;
		} 
		catch (Exception e) 
		{
		    Log.stackTraceLog(className, "getRTGProfileDataObj", "","", "Exception occur while fetching profile data - ", e);
			return "Error occur while fetching profile data.";
        }
	}

	//Return data of selected profile
	public static Object getSelectedProfileData(Vector frmOperateClient)
	{
		String pName = frmOperateClient.get(1).toString();
		return getSelectedProfileData(pName);
	}

	private static Object getSelectedProfileData(String profileName)
	{
	    Log.debugLog(className, "getSelectedProfileData", "","", "Method Started. Profile Name = " + profileName);
		try 
        {
			File file = new File(getProfileDirPath() + profileName + ".egp");
			if(!isInsideDir(getProfileDirPath(), file))
			{
			    Log.errorLog(className, "getSelectedProfileData", "","", "Profile path is outside profile directory - " + profileName);
			    return "Error occur while fetching profile data.";
			}
			Properties prop = new Properties();
			try (FileInputStream fis = new FileInputStream(file))
			{
				prop.load(fis);
			}
			
			return prop;
		} 
		catch (Exception e) 
		{
		    Log.stackTraceLog(className, "getSelectedProfileData", "","", "Exception occur while fetching profile data - ", e);
			return "Error occur while fetching profile data.";
		}
	}

    //Read Profile
	public static Object readProfile(String profileName){
	    Log.debugLog(className, "readProfile", "","",
	        "Method Started. ProfileName = " + profileName);
		try {
			String strLine = "";
			Vector vtr = new Vector();
			
			File file = new File(getProfileDirPath() + profileName + ".egp");
			if(!isInsideDir(getProfileDirPath(), file)){
			    Log.errorLog(className, "readProfile", "","", "Profile path is outside profile directory - " + profileName);
				return "Error in reading profile";
			}
			if(!file.exists()){
			    Log.errorLog(className, "readProfile", "","", "Profile not found - " + profileName);
				return "Profile not found.";
			}
			
			FileInputStream fstream = new FileInputStream(getProfileDirPath() + profileName + ".egp");
			BufferedReader br = new BufferedReader(new InputStreamReader(fstream));
			while ((strLine = br.readLine()) != null) {
				strLine = strLine.trim();
				if(strLine.startsWith("#")||strLine.length()==0) continue;
				vtr.add(strLine);
			}
			br.close();
			fstream.close();
			return vtr;
		}
		catch (Exception e){
		    Log.stackTraceLog(className, "readProfile", "","", "Exception in reading profile = " + profileName, e);
			return "Error in reading profile";
		}	
	}

	public static Object getTransactionFailureErrorDataObj(Vector frmOperateClient)
	{
	    Log.debugLog(className, "getTransactionFailureErrorDataObj", "","", "Method Started.");
		try 
        {
			String testRunNum = frmOperateClient.get(1).toString();
			boolean generateFile = ((Boolean)frmOperateClient.get(2)).booleanValue();
			boolean isGetData = ((Boolean)frmOperateClient.get(3)).booleanValue();
			
			String nsHome = frmOperateClient.get(4).toString();
			String userName = frmOperateClient.get(5).toString();
			
			String nsCavFileName = "";
			String cmdName = "";
			if(frmOperateClient.size() >= 8)
            {
			    nsCavFileName = frmOperateClient.get(6).toString();
			    cmdName = frmOperateClient.get(7).toString();
			}
			
			TransErrorBreakdown tranErrObj = new TransErrorBreakdown();
			if(isGetData){
				if(nsCavFileName != null && !nsCavFileName.equals(""))
					tranErrObj.readTransErrorsDataFile(testRunNum, cmdName, nsCavFileName);
				else
					tranErrObj.readTransErrorsDataFile(testRunNum);
			}else{
				tranErrObj.getTransErrorsDataThroughShell(testRunNum, generateFile, nsHome, userName);
			}
			return tranErrObj;
		} 
		catch (Exception e) {
		    Log.stackTraceLog(className, "getTransactionFailureErrorDataObj", "","", "Exception occur while fetching Transaction Failure Error data - ", e);
			return "Error occur while fetching transaction failure error data.";
		}
	}	

	public static Object getServerDate()
	{
		Log.debugLog(className, "getServerDate", "","", "Method Started.");
		
		long startTime = System.currentTimeMillis();
		Date serverdate = new Date();
		long estimateTime = System.currentTimeMillis() - startTime;
		String time = rptUtilsBean.convertMilliSecToSecs(estimateTime);
		Log.debugLog(className, "getServerDate", "","", "Time taken to get server date = " + time + " seconds.");
	
		return serverdate;
	}
	

	//Close all open operation 
	private static void closeOperation(ZipOutputStream out, FileInputStream in)
	{
	    Log.debugLog(className, "closeOperation", "","", "Method Started.");
		try{
			if(out != null) {
				out.closeEntry();
				out.close();
			}
			if(in != null) in.close();
		}	
		catch(Exception e)
		{
		    Log.stackTraceLog(className, "closeOperation", "","", "Exception in closeOperation() -", e);
		}
	}
	
	public static Object getKeywordValues(Vector frmSelectedProfileDialog)
    {
        Log.debugLog(className, "getKeywordValues", "","", "Method Started");
        try
        {
            String scenarioFileName = frmSelectedProfileDialog.get(1).toString();
            int networkID = Integer.parseInt(frmSelectedProfileDialog.get(2).toString());
            
            Object obj = Scenario.getKeywordValues(scenarioFileName, networkID);
            long end = System.currentTimeMillis();
            Scenario scenario = new Scenario();
            scenario.setTotalProcessingTime(end, end);
            Log.debugLog(className, "getKeywordValues", "","", "Time taken to get keywords from scenario file = " + scenario.getTotalProcessingTime() + ".");
            return obj;
        }
        catch(Exception e)
        {
            Log.stackTraceLog(className, "getKeywordValues", "","", "Exception in getKeywordValues() -", e);
        }
        return null;
    }

	public static Object getCopiedObject(Vector frmSelectedProfileDialog)
    {
        Log.debugLog(className, "getCopiedObject", "","", "Method Started");
        try
        {
        	long start = System.currentTimeMillis();
        	Object object = frmSelectedProfileDialog.get(1);
            String className1 = frmSelectedProfileDialog.get(2).toString();
            
            long estimateTime = System.currentTimeMillis() - start;
            Log.debugLog(className, "getCopiedObject", "","", "Time taken to get Object Copy = " + estimateTime + ".");
            return DeepCopy.copy(object, className1);
        }
        catch(Exception e)
        {
            Log.stackTraceLog(className, "getCopiedObject", "","", "Exception in getKeywordValues() -", e);
        }
        return null;
    }

	public static Object getKeywordValuesForMoreThanOneExist(Vector frmSelectedProfileDialog)
    {
        Log.debugLog(className, "getKeywordValues", "","", "Method Started");
        try
        {
            String scenarioFileName = frmSelectedProfileDialog.get(1).toString();
            int networkID = Integer.parseInt(frmSelectedProfileDialog.get(2).toString());
            
            Object obj = Scenario.getKeywordValuesMoreThanOneExist(scenarioFileName, networkID);
            long end = System.currentTimeMillis();
            Scenario scenario = new Scenario();
            scenario.setTotalProcessingTime(end, end);
            Log.debugLog(className, "getKeywordValuesForMoreThanOneExist", "","", "Time taken to get keywords from scenario file = " + scenario.getTotalProcessingTime() + ".");
            return obj;
        }
        catch(Exception e)
        {
            Log.stackTraceLog(className, "getKeywordValuesForMoreThanOneExist", "","", "Exception in getKeywordValues() -", e);
        }
        return null;
    }
	
	public static Object updatePropFiles(Vector frmUserProp)
	{
	    Log.debugLog(className, "updatePropFiles", "","", "Method Started");
	    try
	    {
	        String profileName = frmUserProp.get(1).toString();
	        String propFileName = frmUserProp.get(2).toString();
	        String propFilePath = frmUserProp.get(3).toString();
	        String userName = frmUserProp.get(4).toString();
	        String tomcatUserName = frmUserProp.get(5).toString();
	        long start = System.currentTimeMillis();
	        
	        UserProp userPropObj = new UserProp();
	        boolean status = userPropObj.updatePropFiles(profileName, propFileName, propFilePath, userName, tomcatUserName);
	        
	        long estimateTime = System.currentTimeMillis() - start;
	        String time = rptUtilsBean.convertMilliSecToSecs(estimateTime);
	        Log.debugLog(className, "updatePropFiles", "","", "Time taken to update property files = " + time  + " seconds.");
	        return (new Boolean(status));
	    }
	    catch(Exception ex)
	    {
	        Log.stackTraceLog(className, "updatePropFiles", "","", "Exception in updatePropFiles() -", ex);
	    }
	    return null;
	}
	
    public static Object getAnalysisAlertList(Vector frmControlPanel)
    {
        Log.debugLog(className, "getAnalysisAlertList", "","", "Method Started");
        try
        {
            String testRunNumber = frmControlPanel.get(1).toString();

            return new AnalysisAlert(testRunNumber);
        }
        catch(Exception ex)
        {
            Log.stackTraceLog(className, "getAnalysisAlertList", "","", "Exception in getAnalysisAlertList() -", ex);
        }
        return null;
    }
    
    public static String[][] getAdvisoryRuleData(Vector frmSelectedProfileDialog)
    {
        Log.debugLog(className, "getAdvisoryRuleData", "","", "Method Started");
        try
        {
            String testRun = frmSelectedProfileDialog.get(1).toString();
            String encoding = frmSelectedProfileDialog.get(2).toString();
            int actionID = 2;

            AdvisoryRule advisoryRuleObj = new AdvisoryRule(testRun, encoding, actionID);

            return (String[][])advisoryRuleObj.getAllData();
        }
        catch(Exception ex)
        {
            Log.stackTraceLog(className, "getAdvisoryRuleData", "","", "Exception in getAnalysisAlertList() -", ex);
        }
        return null;
    }

    //Replace existing profile
	public static Object replaceProfile(Vector profileInfo)
	{
	    Log.debugLog(className, "replaceProfile", "","", "Method Started");
		try 
		{
			String existingProfileName = Config.getWorkPath() + "/webapps/profiles/" + profileInfo.get(1).toString() + ".egp";
			String newProfileName = Config.getWorkPath() + "/webapps/profiles/" + profileInfo.get(2).toString() + ".egp";
			String profileDescription = profileInfo.get(3).toString();
			Vector<String> vector = (Vector<String>) profileInfo.get(4);
			String updatedBy = profileInfo.get(5).toString();
			String tomcatUserName = profileInfo.get(6).toString();
			String permStr = profileInfo.get(7).toString();
			
			long startTime = System.currentTimeMillis();
			
			String profileDir = Config.getWorkPath() + "/webapps/profiles/";
			if(!isInsideDir(profileDir, new File(existingProfileName)) || !isInsideDir(profileDir, new File(newProfileName)))
			{
			    Log.errorLog(className, "replaceProfile", "","", "Error: Profile path is outside profile directory.");
			    return new Boolean("false");
			}
			
			//First remove the existing profile
			File fName = new File(existingProfileName);
			if(!fName.delete())
			    Log.errorLog(className, "replaceProfile", "","", "Error: Error in deleting favorite - " + fName);
			
			//Now create new profile
			fName = new File(newProfileName);
			if(fName.exists())
			{
				if(!fName.delete())
	                Log.errorLog(className, "replaceProfile", "","", "Error: Error in deleting favorite - " + fName);
			}
			else
			{
				if(!fName.createNewFile())
				    Log.errorLog(className, "replaceProfile", "","", "Error: Error in creating favorite - " + newProfileName);
			}
			
			FileOutputStream file_out = new FileOutputStream(fName,true);
			PrintWriter print_file = new PrintWriter(file_out);
			
			String strLine = "";
			for(int count = 0; count < vector.size(); count ++)
			{
				strLine = vector.get(count).toString();
				//Replace old profile description with new one
				if(strLine.startsWith("PROFILE_DESC"))
					strLine = "PROFILE_DESC" + " = " + profileDescription;
				
				if(strLine.startsWith("UPDATED_BY"))
					strLine = "UPDATED_BY" + " = " + updatedBy;
				
				print_file.println(strLine);
			}
			print_file.close();
			file_out.close();
			
			Boolean obj = null;
			if(fName.exists())
			{
			    if(rptUtilsBean.changeFilePerm(newProfileName, updatedBy, tomcatUserName, permStr))
	            	obj = new Boolean("true");
	            else
	            {
	            	Log.errorLog(className, "replaceProfile", "","", "Error in changing Dir/File permission of  " + newProfileName);
	            	obj = new Boolean("false");
	            }
			}
			long estimateTime = System.currentTimeMillis() - startTime;

			String time = rptUtilsBean.convertMilliSecToSecs(estimateTime);
			Log.debugLog(className, "replaceProfile", "","", "Time taken to replace selected profile = " + time  + " seconds.");

			return obj;
		}
		catch (Exception e) 
		{
		    Log.stackTraceLog(className, "replaceProfile", "","", "Exception in replaceProfile() -", e);
			return new Boolean("false");
		}
	}

	//Copy profile
	public static Object copyProfile(Vector profileInfo)
	{
	    Log.debugLog(className, "copyProfile", "","", "Method Started");
		try 
		{
			String existingProfileName = Config.getWorkPath() + "/webapps/profiles/" + profileInfo.get(1).toString() + ".egp";
			String newProfileName = Config.getWorkPath() + "/webapps/profiles/" + profileInfo.get(2).toString() + ".egp";
			String profileDescription = profileInfo.get(3).toString();
			Vector<String> vector = (Vector<String>) profileInfo.get(4);
			String updatedBy = profileInfo.get(5).toString();
			String tomcatUserName = profileInfo.get(6).toString();
			String permStr = profileInfo.get(7).toString();
			String strLine = "";
				
			long startTime = System.currentTimeMillis();
			
			String profileDir = Config.getWorkPath() + "/webapps/profiles/";
			if(!isInsideDir(profileDir, new File(existingProfileName)) || !isInsideDir(profileDir, new File(newProfileName)))
			{
			    Log.errorLog(className, "copyProfile", "","", "Error: Profile path is outside profile directory.");
			    return new Boolean("false");
			}
			
			//Now create new profile
			File fName = new File(newProfileName);
			if(fName.exists())
			{
				if(!fName.delete())
				    Log.errorLog(className, "replaceProfile", "","", "Error: Error in deleting favorite - " + fName);
			}
			else{
				if(!fName.createNewFile())
				    Log.errorLog(className, "replaceProfile", "","", "Error: Error in creating favorite - " + newProfileName);
			}
			
			FileOutputStream file_out = new FileOutputStream(fName,true);
			PrintWriter print_file = new PrintWriter(file_out);
			
			for(int count = 0; count < vector.size(); count ++)
			{
				strLine = vector.get(count).toString();
				//Replace old profile description with new one
				if(strLine.startsWith("PROFILE_DESC"))
					strLine = "PROFILE_DESC" + " = " + profileDescription;

				if(strLine.startsWith("UPDATED_BY"))
					strLine = "UPDATED_BY" + " = " + updatedBy;

				print_file.println(strLine);
			}
			print_file.close();
			file_out.close();
				
			Boolean obj = null;
			if(fName.exists())
            {
                if(rptUtilsBean.changeFilePerm(newProfileName, updatedBy, tomcatUserName, permStr))
                    obj = new Boolean("true");
                else
                {
                    Log.errorLog(className, "replaceProfile", "","", "Error in changing Dir/File permission of  " + newProfileName);
                    obj = new Boolean("false");
                }

            }
			long estimateTime = System.currentTimeMillis() - startTime;
			String time = rptUtilsBean.convertMilliSecToSecs(estimateTime);
			Log.debugLog(className, "replaceProfile", "","", "Time taken to replace selected profile = " + time  + " seconds.");
			
			return obj;
		}
		catch (Exception e) 
		{
		    Log.stackTraceLog(className, "replaceProfile", "","", "Exception in replaceProfile() -", e);
			return new Boolean("false");
		}
	}
	
	private static boolean isInsideDir(String baseDir, File file) throws IOException
	{
		String base = new File(baseDir).getCanonicalPath();
		String target = file.getCanonicalPath();
		return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
	}

	public static ArrayList getErrorsCode(int maxNCppForTransaction)
    {
        Log.debugLog(className, "getErrorsCode", "","", "Method Starts. Object Type - " + maxNCppForTransaction);
        ArrayList errCodeNameList = new ArrayList();
        try
        {
            StringBuffer errMsg = new StringBuffer();
            String subCmd = "nsu_get_errors";
            String args = maxNCppForTransaction + " 0 0 1";

            Vector executeScriptVector = new Vector();
            executeScriptVector.add("");
            executeScriptVector.add(subCmd);
            executeScriptVector.add(args);
            executeScriptVector.add("");
            String userName = "netstorm";
            executeScriptVector.add(userName);
            executeScriptVector.add(null);
            executeScriptVector.add(new Integer(0));
            
            Vector receivedVectorFromServer =(Vector)runCmd(executeScriptVector);

            if(receivedVectorFromServer == null || (receivedVectorFromServer.size() > 0 && ((String)receivedVectorFromServer.lastElement()).startsWith(("ERROR"))))
            {
                if(errMsg.toString().length() == 0)
                {
                    errMsg.append("Error in getting error code name");
                }
                Log.errorLog(className, "getErrorsCode", "","", errMsg.toString());
                return errCodeNameList;
            }
            
            for(int i = 0; i < receivedVectorFromServer.size(); i++ )
                errCodeNameList.add(receivedVectorFromServer.get(i).toString());
        }
        catch (Exception e)
        {
            Log.errorLog(className, "getErrorsCode", "","", "Exception -" + e);
            Log.stackTraceLog(className, "getErrorsCode", "","", "Exception - ", e);
            return errCodeNameList;
        }
        return errCodeNameList;
    }

	public static ArrayList getTransactionList()
    {
        Log.debugLog(className, "getTransactionList", "","", "Method Starts");
        ArrayList transactionList = new ArrayList();
        try
        {
            StringBuffer errMsg = new StringBuffer();
            String subCmd = "nsi_get_trans_list";
            String args = "";

            Vector executeScriptVector = new Vector();
            executeScriptVector.add("");
            executeScriptVector.add(subCmd);
            executeScriptVector.add(args);
            executeScriptVector.add("");
            String userName = "netstorm";
            executeScriptVector.add(userName);
            executeScriptVector.add(null);
            executeScriptVector.add(new Integer(0));
            Vector receivedVectorFromServer =(Vector)runCmd(executeScriptVector);

            if(receivedVectorFromServer == null || (receivedVectorFromServer.size() > 0 && ((String)receivedVectorFromServer.lastElement()).startsWith(("ERROR"))))
            {
                if(errMsg.toString().length() == 0){
                    errMsg.append("Error in getting transaction list");
                }
                Log.errorLog(className, "getTransactionList", "","", errMsg.toString());
                return transactionList;
            }
            for(int i = 0; i < receivedVectorFromServer.size(); i++ )
                transactionList.add(receivedVectorFromServer.get(i).toString());
        }
        catch (Exception e)
        {
            Log.errorLog(className, "getTransactionList", "","", "Exception -" + e);
            Log.stackTraceLog(className, "getTransactionList", "","", "Exception - ", e);
            return transactionList;
        }
        return transactionList;
    }
	
	public static ArrayList getOfflinePhaseData(Vector frmOfflineControlPanel)
    {
        Log.debugLog(className, "getOfflinePhaseData", "","", "Method Started");
        ArrayList phaseInfoList = new ArrayList();
        try
        {
            int testRunNum = Integer.parseInt(frmOfflineControlPanel.get(1).toString());
            String encoding = frmOfflineControlPanel.get(2).toString();
            int maxNCppParentId = Integer.parseInt(frmOfflineControlPanel.get(3).toString());
            
            TestRunPhaseInfo testRunPhaseInfoObj = new TestRunPhaseInfo(testRunNum,encoding, maxNCppParentId);
            phaseInfoList = testRunPhaseInfoObj.getPhaseInfo();
        }
        catch (Exception e)
        {
            Log.errorLog(className, "getOfflinePhaseData", "","", "Exception -" + e);
            Log.stackTraceLog(className, "getOfflinePhaseData", "","", "Exception - ", e);
            return phaseInfoList;
        }
        return phaseInfoList;
    }
	
	public static Object correlationOfGraphsWithBaselineGraph(Vector FrmControlPanel){
    	 try
         {
         	Log.debugLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Method Started");
         	int currentTestRunNumber = Integer.parseInt(FrmControlPanel.get(1).toString());
         	GraphUniqueKeyDTO advisoryGraphUniqueKeyDTO = (GraphUniqueKeyDTO)FrmControlPanel.get(2);
         	GraphUniqueKeyDTO[] graphErrorDataGraphUniqueKeyDTOs = (GraphUniqueKeyDTO[])FrmControlPanel.get(3);
         	String componentName = FrmControlPanel.get(4).toString();
         	double threshold = Double.parseDouble(FrmControlPanel.get(5).toString());
         	boolean isTrendThreshold = Boolean.parseBoolean(FrmControlPanel.get(6).toString().trim());
         	String testCaseName = FrmControlPanel.get(7).toString();
         	String licenseKey = FrmControlPanel.get(8).toString();
         	boolean typeOfAlertsTable = Boolean.parseBoolean(FrmControlPanel.get(9).toString().trim());
         	String typeOfSummaryTable = FrmControlPanel.get(10).toString();
         	boolean isCompBaseUpObEnablev = Boolean.parseBoolean(FrmControlPanel.get(11).toString().trim());
         	boolean isCompBaseTherotice = Boolean.parseBoolean(FrmControlPanel.get(12).toString().trim());
         	EventGeneratorAdvisory eagObj = new EventGeneratorAdvisory(currentTestRunNumber, typeOfSummaryTable, 2, testCaseName, licenseKey, -1);
         	boolean isEGAdvisoryCreated = eagObj.initReportData();
         	if(eagObj != null) {
         		if(isEGAdvisoryCreated) {
         			int advisoryGraphIndex = eagObj.rptData.graphNames.getGraphDataIndexByGraphUniqueKeyDTO(advisoryGraphUniqueKeyDTO);
         			
         			int[] graphErrDataIndexArray = null;
         			if(graphErrorDataGraphUniqueKeyDTOs != null){
         				graphErrDataIndexArray = new int[graphErrorDataGraphUniqueKeyDTOs.length];
         				for(int i=0; i<graphErrorDataGraphUniqueKeyDTOs.length; ++i){
         					int index = eagObj.rptData.graphNames.getGraphDataIndexByGraphUniqueKeyDTO(graphErrorDataGraphUniqueKeyDTOs[i]);
         					if(index != -1){
	         					graphErrDataIndexArray[i] = index;
	         				}
         				}
         			}
         			PearsonCorrelation pearsonCorrelationObj = new PearsonCorrelation(currentTestRunNumber, advisoryGraphIndex,
         			graphErrDataIndexArray, componentName, eagObj, threshold, isTrendThreshold, testCaseName, licenseKey,typeOfAlertsTable,isCompBaseUpObEnablev,isCompBaseTherotice);
         			boolean status = pearsonCorrelationObj.generatePearsonCorrelation();
         			Log.debugLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Method End");

         			return status;
         		}else{
         			Log.debugLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Error while generating Report Data for Event Generator Advisory.");
         		}
         	}else {
         		Log.errorLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Exception in creating EventGeneratorAdvisory Object.");
         	}
         }
         catch(Exception ex)
         {
             Log.stackTraceLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Exception - ", ex);
         }
         return false;
	}


 //*********** scriptFlow below block ******************
  
 //Script Flow
  public static Object getScriptFlowUtils(Vector parameters){
    Object retobj = null;
    ScriptFlowUtils scriptFlowUtils = null;
    Log.debugLog(className, "getScriptFlowUtils", "", "", "Method Started");
    StringBuffer errMsg = new StringBuffer();
    try{
      if(parameters.size() == 9)
        scriptFlowUtils = new ScriptFlowUtils(parameters.get(1).toString(), parameters.get(2).toString(), parameters.get(3).toString(), parameters.get(4).toString(), parameters.get(5).toString(), parameters.get(6).toString(), parameters.get(7).toString(), errMsg, Boolean.parseBoolean(parameters.get(8).toString()));
      else if(parameters.size() == 4)
        scriptFlowUtils = new ScriptFlowUtils(parameters.get(1).toString(), parameters.get(2).toString(), (Boolean)parameters.get(3), errMsg);
      else
         scriptFlowUtils = new ScriptFlowUtils(errMsg);  

      scriptFlowUtils.initData();
      retobj = scriptFlowUtils.getScriptFlowData();
      Log.debugLogAlways(className,"getScriptFlowUtils", "", "" ,"scriptFlowUtils = " + (retobj==null));
      Log.debugLogAlways(className,"getScriptFlowUtils", "", "" ,"errMsg.length() = " + errMsg.length());
      if(errMsg.length() > 0)
        retobj = errMsg.toString();
    }
    catch(Exception ex) {
      Log.stackTraceLog(className,"getScriptFlowUtils", "", "" ,"Exception in getScriptFlowUtils() -",ex);
      retobj = null;
    }
    return retobj;
  }
  
  public static Object saveAlertProfileData(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "getScriptFlowUtils", "", "", "Method Started");
    try {
      TestRunAdfInfo testRunAdfInfo =(TestRunAdfInfo) parameters.get(1);
      boolean status = testRunAdfInfo.saveDataToFile();
      retobj = new Boolean(status);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "getScriptFlowUtils", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }

  //Advisory Module starts ---- 
  public static Object generateEvents(Vector parameters){
    Object retobj = null;
    Log.debugLog(className, "generateEvents", "", "", "Method Started");
    try{
      int testRun = Integer.parseInt(parameters.get(1).toString());
      String userName = parameters.get(2).toString();
      int customerId = Integer.parseInt(parameters.get(3).toString());
      String advType = parameters.get(4).toString();
      String sender = parameters.get(5).toString();
      int panelNo = Integer.parseInt(parameters.get(6).toString());
      String[] mailAdd = (String[])parameters.get(7);
      EventGeneratorAdvisory eventGeneratorObj = new EventGeneratorAdvisory();
      retobj = eventGeneratorObj.generateEvents(testRun, userName, customerId, advType, sender, panelNo, mailAdd);
    } catch(Exception ex){
      Log.stackTraceLog(className, "generateEvents", "", "", "Exception - ",ex);
      retobj = new Boolean(false);
    }    
    return retobj;
  }

  public static Object generateEventsForCompare(Vector parameters){
    Object retobj = null;
    Log.debugLog(className, "generateEvents", "", "", "Method Started");
    try{
      int testRun = Integer.parseInt(parameters.get(1).toString());
      String userName = parameters.get(2).toString();
      int customerId = Integer.parseInt(parameters.get(3).toString());
      String advType = parameters.get(4).toString();
      String sender = parameters.get(5).toString();
      int panelNo = Integer.parseInt(parameters.get(6).toString());
      EventGeneratorAdvisory eventGeneratorObj = new EventGeneratorAdvisory(testRun, userName, customerId, advType, sender, panelNo); 
      retobj = eventGeneratorObj.generateEventForCompare();
    } catch(Exception ex){
      Log.stackTraceLog(className, "generateEvents", "", "", "Exception - ",ex);
      retobj = "ERROR|Error in generating event.";
    }    
    return retobj;
  }
  
  public static Object generateEventsForAll(Vector parameters){
    Object retobj = null;
    Log.debugLog(className, "generateEvents", "", "", "Method Started");
    try{
      int testRun = Integer.parseInt(parameters.get(1).toString());
      String userName = parameters.get(2).toString();
      int customerId = Integer.parseInt(parameters.get(3).toString());
      String advType = parameters.get(4).toString();
      String sender = parameters.get(5).toString();
      int panelNo = Integer.parseInt(parameters.get(6).toString());
      EventGeneratorAdvisory eventGeneratorObj = new EventGeneratorAdvisory(testRun, userName, customerId, advType, sender, panelNo); 
      retobj = eventGeneratorObj.generatesAllEventByRules();
    } catch(Exception ex){
      Log.stackTraceLog(className, "generateEvents", "", "", "Exception - ",ex);
      retobj = new Boolean(false);
    }    
    return retobj;
  }

  public static Object deleteRules(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "deleteRules", "", "", "Method Started");
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String[] rulesNames = (String[]) parameters.get(3);

      AdvisoryRule advisoryRuleObj = new AdvisoryRule(nodeName, userName);
      boolean status = advisoryRuleObj.updatedRules(rulesNames, 2);
      retobj = new Boolean(status);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "deleteRules", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }

  public static Object deleteActiveAlerts(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "deleteActiveAlerts", "", "", "Method Started");
    boolean status = false;
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String[] rulesNames = (String[]) parameters.get(3);

      AdvisoryRule advisoryRuleObj = new AdvisoryRule(nodeName);
      status = advisoryRuleObj.deleteActiveAlerts(userName, rulesNames);
      retobj = new Boolean(status);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "deleteActiveAlerts", "", "", "Exception - ", ex);
      retobj = new Boolean(status);
    }
    return retobj;
  }
  
   public static Object addRule(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "addRule", "", "", "Method Started");
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String[] rulesValues = (String[]) parameters.get(3);

      AdvisoryRule advisoryRuleObj = new AdvisoryRule(nodeName, userName);
      boolean status = advisoryRuleObj.addRule(rulesValues);
      retobj = new Boolean(status);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "addRule", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }

  public static Object updateActiveStatus(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "addRule", "", "", "Method Started");
    boolean isUpdated;
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String status = parameters.get(3).toString();
      String[] rulesNames = (String[]) parameters.get(4);

      AdvisoryRule advisoryRuleObj = new AdvisoryRule(nodeName, userName);
      isUpdated = advisoryRuleObj.updateActiveStatus(status, rulesNames);
      retobj = new Boolean(isUpdated);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "addRule", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }
  
  public static Object updateRule(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "updateRule", "", "", "Method Started");
    AdvisoryRule advisoryRuleObj = null;
    boolean isUpdated;
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String updateRule = parameters.get(3).toString();
      String[] rulesValues = (String[]) parameters.get(4);
      advisoryRuleObj = new AdvisoryRule(nodeName, userName);
      isUpdated = advisoryRuleObj.updateRule(updateRule, rulesValues);
      
      retobj = new Boolean(isUpdated);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "addRule", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }

  public static Object[][] getListOfFileAndDirOfGivenPath(Vector parameters) {
    Log.debugLog(className, "getListOfFileAndDirOfGivenPath", "", "", "Method Started");
    Object data[][] = null;
    boolean isAbsolutePath;
    String dirPath;
    try {
      isAbsolutePath = new Boolean(parameters.get(1).toString()).booleanValue();
      dirPath = parameters.get(2).toString();
      if(isAbsolutePath)
        data = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(dirPath);
      else
        data = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(Config.getWorkPath() + "/" + dirPath);
    } catch (Exception e) {
      Log.stackTraceLog(className, "getListOfFileAndDirOfGivenPath", "", "", "Exception - ", e);
    }
    return data;
  }

  public static Object[][] getListOfFileAndDirFromServer(Vector parameters) {
    Log.debugLog(className, "getListOfFileAndDirOfGivenPathFromServer", "", "", "Method Started");
    Object data[][] = null;
    String SrcIp;
    String dirPath;
    try {
      SrcIp = parameters.get(1).toString();
      dirPath = parameters.get(2).toString();
      StringBuffer errMsg = (StringBuffer)parameters.get(3); 
      
      if(SrcIp.trim().equals(""))
        data = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(dirPath);
      else
        data =  rptUtilsBean.getListOfFilesFromServer(SrcIp, dirPath, errMsg); 
    } catch (Exception e) {
      Log.stackTraceLog(className, "getListOfFileAndDirOfGivenPathFromServer", "", "", "Exception - ", e);
    }
    return data;
  }

  //**** Manage Transaction
  public static Vector getDumpFileContentsBySearchingText(String flowPath, String scriptName, String textSearch, String pageName) {
    
    Log.debugLog(className, "getDumpFileContentsBySearchingText", "", "", "Method Started. " + "scriptName = " + scriptName + ", textToSearch = " + textSearch + ", pageName = " + pageName + ", flowName = " + flowPath);
    Vector vec = null;
    try
    {
      vec = ScriptUrlBean.getDumpFileContentsBySearchingText(flowPath, scriptName, textSearch, pageName);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "getDumpFileContentsBySearchingText", "", "", "Exception = ", ex);
      vec = new Vector();
      vec.add("Error:Exception in OperateServlet");
    }
    return vec;
  }

  public static Object getDumpFileInfoBySearchingText(String flowPath, String scriptName, String textSearch, String pageName) {
    
    Log.debugLog(className, "getDumpFileContentsBySearchingText", "", "", "Method Started. " + "scriptName = " + scriptName + ", textToSearch = " + textSearch + ", pageName = " + pageName + ", flowName = " + flowPath);
    
    try
    {
      ScriptAutoCorrelationDTO dumpFileInfo = ScriptUrlBean.getDumpFileInfoBySearchingText(flowPath, scriptName, textSearch, pageName);
      Log.debugLog(className, "getDumpFileContentsBySearchingText", "", "", "vector = " + dumpFileInfo);
      return  dumpFileInfo;
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "getDumpFileContentsBySearchingText", "", "", "Exception = ", ex);
      return "Error:Exception in OperateServlet";
    }

  }

  public static Vector getGeoMapData(String filepath)
  {
    Log.debugLog(className, "getGeoMapData", "", "", "Method Started. scriptName = " + filepath);
    Vector vec = null;
    try
    {
      GenAvgPageRspTimeGeoRpt obj = new GenAvgPageRspTimeGeoRpt();
      vec = obj.generateGeoMapData(filepath);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "getGeoMapData", "", "", "Exception = ", ex);
      vec = new Vector();
      vec.add("Error:Exception in OperateServlet");
    }
    return vec;
  }
  
  public static Vector getDumpFileContentsBySearchingTextByDumpPath(String flowPath, String scriptName, String dumpPath) {
    
    Log.debugLog(className, "getDumpFileContentsBySearchingTextByDumpPath", "", "", "Method Started. " + "scriptName = " + scriptName + ", flowName = " + flowPath +",Dump Path = " +dumpPath);
    Vector vec = null;
    try
    {
      vec = ScriptUrlBean.getDumpFileContentsBySearchingTextByDumpPath(flowPath, scriptName, dumpPath);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "getDumpFileContentsBySearchingTextByDumpPath", "", "", "Exception = ", ex);
      vec = new Vector();
      vec.add("Error:Exception in OperateServlet");
    }
    return vec;
  }
  
  
//******************** advance parametes
  
  public static Object[] applyRunTimeChanges(Vector parameters) 
  {
    StringBuffer errMsg = new StringBuffer();
    String[] parametersValue = (String []) parameters.get(1);
    String testObject      = parameters.get(2).toString();
    int testRun = Integer.parseInt(parameters.get(3).toString());
    String flowPath         = parameters.get(4).toString();
    boolean tempLPS[]     = {Boolean.parseBoolean(parameters.get(5).toString())};
    String csImagePath		= parameters.get(6).toString();
    String testRunDir		= parameters.get(7).toString();
    String basicParamFileType = parameters.get(8).toString();
   
    String logDir = Config.getWorkPath() + "/webapps/logs/TR" + testRun;
    
    FileBean file = new FileBean("2", testObject,-1,testRunDir);
    return file.applyRunTimeChanges(logDir, parametersValue, testRun, flowPath, tempLPS[0],csImagePath,testRunDir,basicParamFileType, errMsg);
  }

  /**
   * Description : This method is used to create new Profile
   * @param Vector
   */
  public static Object[] createNewProfile(Vector parameters) {
    StringBuffer errMsg = new StringBuffer();
    String[] parametersValue = (String[]) parameters.get(1);

    NDConfBean ndConfBeanObj = new NDConfBean();
    for (int index = 0; index < parametersValue.length; index++) {
      Log.debugLog(className, "createNewProfile", "", "", "Value of index " + index + " = " + parametersValue[index]);
      switch (index) {
        case 0:
          ndConfBeanObj.setProfileName(parametersValue[index]);
        break;
        case 1:
          ndConfBeanObj.setParrelelDataBufferSize(Integer.parseInt(parametersValue[index]));
        break;
        case 2:
          ndConfBeanObj.setSQLBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 3:
          ndConfBeanObj.setSQLRecordBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 4:
          ndConfBeanObj.setLogBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 5:
          ndConfBeanObj.setMemAllocBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 6:
          ndConfBeanObj.setFPBufferMaxEntry(Integer.parseInt(parametersValue[index]));
        break;
        case 7:
          ndConfBeanObj.setMaxMethodCallStack(Integer.parseInt(parametersValue[index]));
        break;
        case 8:
          ndConfBeanObj.setInitialNumOfConcurrentFP(Integer.parseInt(parametersValue[index]));
        break;
        case 9:
          ndConfBeanObj.setIncrementNumOfConcurrentFP(Integer.parseInt(parametersValue[index]));
        break;
        case 10:
          ndConfBeanObj.setFPBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 11:
          ndConfBeanObj.setMetadataBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 12:
          ndConfBeanObj.setDebugLogFileROSize(Integer.parseInt(parametersValue[index]));
        break;
        case 13:
          ndConfBeanObj.setOmitNonNSFP(Boolean.valueOf(parametersValue[index]));
        break;
        case 14:
          ndConfBeanObj.setNDDebugLogLevel(Integer.parseInt(parametersValue[index]));
        break;
        case 15:
          ndConfBeanObj.setNDProcessMode(Integer.parseInt(parametersValue[index]));
        break;
        default :
          Log.debugLog(className, "createNewProfile", "", "", "Invalid index number == " + index);
      }
    }
    return (ndConfBeanObj.addNewProfile(errMsg));
  }

  /**
   * Description : This method is used to add tier.
   * @param Vector
   */
  public static Object[] addTierInfo(Vector parameters) {
	    StringBuffer errMsg = new StringBuffer();
	    String[] parametersValue = (String[]) parameters.get(1);

	    NDConfBean ndConfBeanObj = new NDConfBean();
	    for (int index = 0; index < parametersValue.length; index++) {
	      Log.debugLog(className, "addTierInfo", "", "", "Value of index " + index + " = " + parametersValue[index]);
	      switch (index) {
	        case 0:
	          ndConfBeanObj.setProfileName(parametersValue[index]);
	        break;
	        case 1:
	          ndConfBeanObj.setTierName(parametersValue[index]);
	        break;
	        default :
	          Log.debugLog(className, "addTierInfo", "", "", "Invalid index number == " + index);
	      }
	    }
	    return (ndConfBeanObj.addTier(errMsg));
	  }

  
  /**
   * Description : This method is used to add server.
   * @param Vector
   */
  public static Object[] addServerInfo(Vector parameters) {
    StringBuffer errMsg = new StringBuffer();
    String[] parametersValue = (String[]) parameters.get(1);

    NDConfBean ndConfBeanObj = new NDConfBean();
    for (int index = 0; index < parametersValue.length; index++) {
      Log.debugLog(className, "addServerInfo", "", "", "Value of index " + index + " = " + parametersValue[index]);
      switch (index) {
        case 0:
          ndConfBeanObj.setProfileName(parametersValue[index]);
        break;
        case 1:
          ndConfBeanObj.setTierName(parametersValue[index]);
        break;
        case 2:
          ndConfBeanObj.setServerName(parametersValue[index]);
        break;
        case 3:
          ndConfBeanObj.setNDAgentPort(Integer.parseInt(parametersValue[index]));
        break;

        default :
          Log.debugLog(className, "addServerInfo", "", "", "Invalid index number == " + index);
      }
    }
    return (ndConfBeanObj.addServer(errMsg));
  }
  
  /**
  * Description : This method is used to add app instance.
  * @param Vector
  */
 public static Object[] addAppInstanceInfo(Vector parameters) {
   StringBuffer errMsg = new StringBuffer();
   String[] parametersValue = (String[]) parameters.get(1);

   NDConfBean ndConfBeanObj = new NDConfBean();
   for (int index = 0; index < parametersValue.length; index++) {
     Log.debugLog(className, "addAppInstanceInfo", "", "", "Value of index " + index + " = " + parametersValue[index]);
     switch (index) {
       case 0:
         ndConfBeanObj.setProfileName(parametersValue[index]);
       break;
       case 1:
         ndConfBeanObj.setTierName(parametersValue[index]);
       break;
       case 2:
         ndConfBeanObj.setServerName(parametersValue[index]);
       break;
       case 3:
         ndConfBeanObj.setAppName(parametersValue[index]);
       break;
       case 4:
         ndConfBeanObj.setNDLPort(Integer.parseInt(parametersValue[index]));
       break;

       default :
         Log.debugLog(className, "addAppInstanceInfo", "", "", "Invalid index number == " + index);
     }
   }
   return (ndConfBeanObj.addApp(errMsg));
 }
  
  /**
   * Description : This method is used to add a browse path to the instrumentation history.
   * @param String
   */
  public static Object addDiscoverInstrumentationProfileToServer(String serverInfo) {
    Log.debugLog(className, "addDiscoverInstrumentationProfileToServer", "", "", "Method Started. " + "serverInfo = " + serverInfo);
    boolean result;
    try
    {
    	System.out.println("Serverinfo is : "+serverInfo);
      NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
      result = ndReadAndUpdateXML.writeAddedBrowsePathToHistory(serverInfo);
      return new Boolean(result);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "addDiscoverInstrumentationProfileToServer", "", "", "Exception = ", ex);
      return new Boolean(false);
    }
  }
  
  /**
   * Description : This method is used to delete instrumentation
   * @param String[]
   */
  public static Object DeleteDiscoverInstrumentationDataFromServer(String[] delInfo) {
    Log.debugLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Method Started. " + "DelInfo = " + delInfo);
    try
    {
      NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
      ndReadAndUpdateXML.deleteAddedSourceArchivePath(delInfo);
      
      return new Boolean(true);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Exception = ", ex);
      return new Boolean(false);
    }
  }
  
  /**
   * Description : This method is used to admin (createFuncitonalGroup)
   * @param String
   */
  public static Object saveFunctionalGroupToServer(String fngrpvalues) {
    Log.debugLog(className, "saveFunctionalGroupToServer", "", "", "Method Started. " + "fngrpvalues = " + fngrpvalues);
    try
    {
      try(FileWriter fstream = new FileWriter(Config.getWorkPath() + "/lps/conf/functional.txt", true);
          BufferedWriter out = new BufferedWriter(fstream))
      {
        out.write(fngrpvalues);
      }
      return new Boolean(true);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "saveFunctionalGroupToServer", "", "", "Exception = ", ex);
      return new Boolean(false);
    }
  }
  
  /**
   * Description : This method is used to admin (deleteFuncitonalGroup)
   * @param String
   */  
  public static Object deleteFunctionalGroupFromServer(String fngrpvalues) {
    Log.debugLog(className, "deleteFunctionalGroupFromServer", "", "", "Method Started. " + "fngrpvalues = " + fngrpvalues);
    try
    {
      Vector records = rptUtilsBean.readFileInVector(Config.getWorkPath() + "/lps/conf/functional.txt");
      String[] vectArr = fngrpvalues.split("####");
      if(vectArr != null && records != null){
        for(int i=0; i<vectArr.length; i++)
        {
          records.remove(vectArr[i].trim());
        }
      }
      File file = new File(Config.getWorkPath() + "/lps/conf/functional.txt");
      File newFile = new File(file.getAbsolutePath() + ".tmp");
      PrintWriter output = new PrintWriter(new FileWriter(newFile));
      for(int i=0; i<records.size();i++){
        output.println(records.get(i).toString());
        output.flush();
      }
      output.close();
      file.delete();
     
      newFile.renameTo(file);
      
      return new Boolean(true);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "deleteFunctionalGroupFromServer", "", "", "Exception = ", ex);
      return new Boolean(false);
    }
  }

  private static boolean isInsideDir(File baseDir, File target) throws IOException
  {
    String basePath = baseDir.getCanonicalPath();
    String targetPath = target.getCanonicalPath();
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    return targetPath.equals(basePath) || targetPath.startsWith(prefix);
  }
  
  public static boolean updateFunctionalGroupInServer(Vector fngrpvalues)	
	{
	  try
	  {
		  Log.debugLog(className, "updateFunctionalGroupInServer", "", "", "Method Started. fngrpvalues = " + fngrpvalues);
		  File f = new File(Config.getWorkPath() + "/lps/conf/functional.txt");
		  PrintWriter pw = new PrintWriter(new FileWriter(f)); //PrintWriter
		  System.out.println("before loop tmpFunctList = " + fngrpvalues);
		  //apend the line to the file
		 for(int i=1; i < fngrpvalues.size(); i++)
		 {
		  String str = fngrpvalues.get(i).toString();
		  System.out.println("dataValue ======== " + str);
		  pw.println(str); //PrintWriter
		  pw.flush();
		 }
		  pw.close(); //PrintWriter
	  }
	  catch (Exception e)
	 {
	 	Log.stackTraceLog(className, "updateFunctionalGroupFromServer", "", "", "Exception = ", e);
	 	return false;
	 }
	 return true;
	}
  
  public static Object addDeployinstrumentationprofiletoServer(String ApplicationServerHost,String PortNumber,String JVMID,String InstrumentationProfile)
	{
	 Log.debugLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Method Started. Application_Server_Host = " + ApplicationServerHost + "Port_Number = " + PortNumber + "JVM_ID = "+ JVMID + "Instrumentation_profile =" + InstrumentationProfile);

	  try
	 {
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		ndReadAndUpdateXML.appendServerDetailToConfFile(ApplicationServerHost,PortNumber,JVMID,InstrumentationProfile);
		return new java.lang.Boolean(true);
		  
	 }
	 catch (Exception ex)
	 {
	 	Log.stackTraceLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Exception = ", ex);
	 	return new java.lang.Boolean(false);
	 }
	}
  
  public static Object updateDeployinstrumentationprofiletoServer()
	{
	
  
		return null;
	}
  
  public static Object deleteDeployinstrumentationprofiletoServer(Vector vecReqObj)
	{

	 try
	 {
		
	 
	   
	   
	   String deleteValue[] = (String[])vecReqObj.get(1);
	   
	   	   
	  
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		ndReadAndUpdateXML.deleteServerDetailFromConfFile(deleteValue);
		return new java.lang.Boolean(true);
		  
	 }
	 catch (Exception ex)
	 {
	 	Log.stackTraceLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Exception = ", ex);
	 	return new java.lang.Boolean(false);
	 }
  
	}
  
  public static Object applyProfileToJVM(String ApplicationServerHost,String PortNumber,String JVMID,String InstrumentationProfile)
	{
   Log.debugLog(className, "applyProfileToJVM", "", "", "Method Started. Application_Server_Host = " + ApplicationServerHost+ "Port_Number ="+ PortNumber + "JVM_ID = "+ JVMID+"Instrumentation_profile = "+ InstrumentationProfile);

	 try
	 {
	   
		Log.debugLog(className, "applyProfileToJVM", "", "", "Calling BEAN = ");
		
					
		
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		
		ndReadAndUpdateXML.appendServerDetailToConfFile(ApplicationServerHost,PortNumber,JVMID,InstrumentationProfile);
		
		Log.debugLog(className, "applyProfileToJVM", "", "", "Calling BEAN Ended = ");
		return new java.lang.Boolean(true);
	 }
	 catch (Exception ex)
	 {
	 	Log.stackTraceLog(className, "applyProfileToJVM", "", "", "Exception = ", ex);
	 	return new java.lang.Boolean(false);
	 }
	}
  
  public static Object savemanagedinstrumentationprofiletoServer(Vector vecReqObj)
	{
		
	   try
	   { 
	    
		String ApplicationServerHost_=vecReqObj.get(1).toString(); 
		String PortNumber_=vecReqObj.get(2).toString(); 
		String JVMID =vecReqObj.get(3).toString(); 
		StringBuffer managedinstrumentationdata=(StringBuffer)vecReqObj.get(4);
	    NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
	  
		ndReadAndUpdateXML.updateXmlFile(ApplicationServerHost_,PortNumber_,JVMID,"Yes" , managedinstrumentationdata);
		return new java.lang.Boolean(true);
		
		
	   }
	   catch (Exception ex)
	   {
		 Log.stackTraceLog(className, "savemanagedinstrumentationprofiletoServer", "", "", "Exception = ", ex);
		 return new java.lang.Boolean(false);
		 
	   }
		
		
		
	   
	}
  public static Object saveAsmanagedinstrumentationprofiletoServer(Vector vecReqObj)
	{
		
	   try
	   { 
	   	
		String ApplicationServerHost_=vecReqObj.get(1).toString(); 
		String PortNumber_=vecReqObj.get(2).toString(); 
		String JVMID=vecReqObj.get(3).toString();
		StringBuffer managedinstrumentationdata=(StringBuffer)vecReqObj.get(4);
	    NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		
		ndReadAndUpdateXML.updateXmlFile(ApplicationServerHost_,PortNumber_,JVMID,"Yes" ,managedinstrumentationdata);
		
		
		return new java.lang.Boolean(true);
		
		
	   }
	   catch (Exception ex)
	   {
		 Log.stackTraceLog(className, "savemanagedinstrumentationprofiletoServer", "", "", "Exception = ", ex);
		 return new java.lang.Boolean(false);
		  
		 
	   }
		
		
		
	   
	}
  
  public static LinkedHashMap<String,LinkedHashMap<String,LinkedHashMap<String,ArrayList<String>>>> getInstrumentationprofileData(String[] xmlfilename)
	{
 	  
		try 
	    {	
	 	    System.out.println("calling instrumentationProfileSelection: "+xmlfilename);
	 		
	 		
	 		
	 		LinkedHashMap<String,LinkedHashMap<String,LinkedHashMap<String,ArrayList<String>>>> mapofxmlfile = null;
	 		
	 		ReadXml readxml = new ReadXml();
	 		
	 		System.out.println("calling file");
	 		
	 		String workPath = Config.getWorkPath();
	 		
	 		String FileName = workPath+"/lps/conf/nd_iprofiles/BackFrontTier.xml";
	 		System.out.println("FileName: "+FileName);
	 		
            File fileNamewithpath = new File(FileName);
            
            System.out.println("FileName with path "+fileNamewithpath);
            
            mapofxmlfile = readxml.getXMLData(fileNamewithpath);
            
            System.out.println("value of linkHashMap from readxml"+mapofxmlfile);
           
           return mapofxmlfile;
	    } 
	    catch (Exception e)
		{
			        Log.stackTraceLog(className, "getInstrumentationprofileData", "", "", "Exception = ", e);
			   System.out.println("Error while doing file operation");
			   return null;
		}
				
	}
  
  public static ArrayList getfunctionalGroup()
	{
		try
		{
			ArrayList filecontents = new ArrayList();

			
			File f = new File(Config.getWorkPath() + "/lps/conf/functional.txt");
			filecontents.addAll(rptUtilsBean.readFileInVector(f.getPath()));
			
	   	return filecontents;
		}
		catch (Exception ex)
		{
			Log.stackTraceLog(className, "getfunctionalGroup", "", "", "Exception = ", ex);
			return null;
		}
	}
  
  public static Object resetToDefaultManageInstrumentationprofiletoServer(Vector vecReqObj)
	{
		
	   try
	   { 
	  	
		
		String JVM_ID=vecReqObj.get(3).toString(); 
		StringBuffer managedinstrumentationdata=(StringBuffer)vecReqObj.get(4);
	    NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		
		ndReadAndUpdateXML.setDefaultValueInXML(JVM_ID,managedinstrumentationdata);
		
	
		return new java.lang.Boolean(true);
		
		
	   }
	   catch (Exception ex)
	   {
		 Log.stackTraceLog(className, "savemanagedinstrumentationprofiletoServer", "", "", "Exception = ", ex);
		 return new java.lang.Boolean(false);
		 
	   }
   
  	}
  
  public static Object deletemanagedinstrumentationprofiletoServer(Vector vecReqObj)
	{
 	 try
	 {
	   
		String deleteValue[] = (String[])vecReqObj.get(1);
	   
	    Log.debugLog(className, "applyProfileToJVM", "", "", "Method Started. deleteValue = "+deleteValue );
	   
	    NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		
		 ndReadAndUpdateXML.deleteProfiles(deleteValue);			
		
		return new java.lang.Boolean(true);
		
	   
	   
	 }
	 catch (Exception ex)
	 {
	 	Log.stackTraceLog(className, "savemanagedinstrumentationprofiletoServer", "", "", "Exception = ", ex);
	 	return new java.lang.Boolean(false);
	 }

	}
  public static String[][] getAddedBrowsePathToTableDiscoverInstrumentationData()
	{
	  try
	  {

		  Log.debugLog(className, "getAddedBrowsePathToTableDiscoverInstrumentationData", "", "", "Method Started.");
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		return ndReadAndUpdateXML.getAddedBrowsePath();
	 }
		 
	 catch (Exception ex)
	 {
		 Log.stackTraceLog(className, "getAddedBrowsePathToTableDiscoverInstrumentationData", "", "", "Exception = ", ex);
		 return null;
	 }
	}
  
  public static ArrayList getListOfXMLFileDiscoverInstrumentationData()
	{
		  try
		  {

			  Log.debugLog(className, "getListOfXMLFileDiscoverInstrumentationData", "", "", "Method Started.");
			
			NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
			return ndReadAndUpdateXML.getListOfXMLFile();
		 }
			 
		 catch (Exception ex)
		 {
			 Log.stackTraceLog(className, "getListOfXMLFileDiscoverInstrumentationData", "", "", "Exception = ", ex);
			 return null;
		 }
		
  	}
  
  public static Object getListOfXMLFileDiployInstrumentationProfile()
  {
	  try
	  {

		  Log.debugLog(className, "getListOfXMLFileDiployInstrumentationProfile", "", "", "Method Started.");
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		return ndReadAndUpdateXML.getListOfXMLFile();
	 }
		 
	 catch (Exception ex)
	 {
		 Log.stackTraceLog(className, "getListOfXMLFileDiployInstrumentationProfile", "", "", "Exception = ", ex);
		 return new java.lang.Boolean(false);
	 }
  }
  
  public static Object getAddedServerListDiployInstrumentationProfile()
  {
	  try
	  {

		  Log.debugLog(className, "getAddedServerListDiployInstrumentationProfile", "", "", "Method Started.");
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		return ndReadAndUpdateXML.getAddedServerList();
	 }
		 
	 catch (Exception ex)
	 {
		 Log.stackTraceLog(className, "getAddedServerListDiployInstrumentationProfile", "", "", "Exception = ", ex);
		 return new java.lang.Boolean(false);
	 }
  }
  
  public static boolean getCreateDefaultProfile(String values)
	{
		

		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		System.out.println("crtDefaultProValue===="+ values);
		
		String values_[] = rptUtilsBean.strToArrayData(values, "$$");
		
        for (int i=0; i<values_.length; i++)
        	System.out.println("arg"+i+" = "+values_[i]);
        int reqType =Integer.parseInt(values_[1]);
        String profileName=values_[2];
             	

		 ArrayList<String> arrAppFilePaths = new ArrayList();	    
		 ArrayList<String> arrTargetProfilePaths = new ArrayList();
		 
		 String tempErrMsg = "";
		 StringBuffer GlobalContent = null;
		 
		 
		 String strServerName = "";
		 
		 GlobalContent = ndReadAndUpdateXML.getGlobalFileContent();
			
			String Req_type = "nd_boot_strap_config";
			
			System.out.println("iiiiiiiiiiii[operateServlet]--- crtDefaultProValue="+values_[0].toString());
			String arrServerSourceList[] = rptUtilsBean.strToArrayData(values_[0], "####");
			
			System.out.println("arrServerSourceList="+arrServerSourceList.length);
			
			 for(int i=0;i<arrServerSourceList.length;i++)
	    	  {
	    		System.out.println("values in arrServerSourceList[] array ======="+arrServerSourceList[i]);
	    	    String arrServerSourceListEachRow_ [] = rptUtilsBean.strToArrayData (arrServerSourceList[i],"|");
	    	    System.out.println("values in arrServerSourceList[0] index [OperateServlet]======="+arrServerSourceList[0]);
	    	    strServerName = arrServerSourceListEachRow_[0];//Note we need capture all the server names if the server list size is more then 1.
	    	    System.out.println("name of server is:[OperateServlet] ======="+strServerName);
	    	    
	    	    System.out.println("length of array====[operateServlet]---"+arrServerSourceListEachRow_.length);
	    	    arrAppFilePaths.add(arrServerSourceListEachRow_[1]);
	    	    arrTargetProfilePaths.add(arrServerSourceListEachRow_[2]);
            }
			
			NDBootStrapConfigDTO obj=new NDBootStrapConfigDTO();
			 
		   System.out.println("name of the server :===== [createDefaultProfile]--"+strServerName);
		   obj.setServerName(strServerName);
		   obj.setReqType(Req_type);
		   obj.setArrAppFilePaths(arrAppFilePaths);
		   obj.setOption (reqType);
		   obj.setGlobalFile(GlobalContent);
		      
		   System.out.println("Sending java object");
		   SendJavaObjectRequest sjor = new SendJavaObjectRequest(obj,"on");
		   System.out.println("Response--------------------------");
		   Object response = sjor.sendJavaObjectRequest();
		   System.out.println("Response object === "+response);
		   
		   ArrayList arrXMLDir = null;
		   
		   if(response instanceof NDBootStrapConfigDTO)
		   {
				NDBootStrapConfigDTO respDirObj = null;
				if(response instanceof NDBootStrapConfigDTO)
				{
					System.out.println(" NDBootStrapConfigDTO respDirObj = null;");
					respDirObj = (NDBootStrapConfigDTO)response;
					arrXMLDir =  respDirObj.getArrBootStrapConfig();
					System.out.println("Xml data ===============[operateServlet] " + arrXMLDir );
				}
			  
			   if(arrXMLDir != null)
				{
					int [] arrStatus = respDirObj.getStatusOfEachXML();
					StringBuffer[] arrErrMsg = respDirObj.getErrMsgOfEachXML();
					
					for(int i=0; i < arrStatus.length; i++)
					{
						System.out.println (" arrStatus.length");
						if(arrStatus[i] == -1) // -1 means error for this XML
						{
							tempErrMsg += arrErrMsg[i].toString()+"\n"; 
						}  
					} 
					
					tempErrMsg = rptUtilsBean.replaceSpecialCharacter(tempErrMsg);
					StringBuffer tempSuccessAppendData = new StringBuffer();
					
					if(reqType == 1)
					{
						ArrayList arrprofileName = new ArrayList();
						arrprofileName.add(profileName);
					
			         System.out.println("calling writeBufferValuetoXmlFile method ="+"[operateServlet]== "+ arrprofileName+"xml data=[operateServlet]= "+arrXMLDir );  
			         tempSuccessAppendData.append(ndReadAndUpdateXML.writeBufferValuetoXmlFile(arrprofileName, arrXMLDir));
			         
					}
						
					
					if(tempSuccessAppendData.length() == 0)// Means no success 
						return false;
				}
				else //When arrXMLDir == null means overall status is == -1
				{
					if(respDirObj.getOverallStatus() == -1)//-1 means Error
					 {
						 tempErrMsg = respDirObj.getOverallErrMsg().toString();
					 }

					 tempErrMsg = rptUtilsBean.replaceSpecialCharacter(tempErrMsg);
				}
				return true;
		    }
			else
			{
				return false;
			}
  }
  
  public static ArrayList getListOfXMLFileManageInstrumentationProfile()
	{
		  ArrayList ListOfXMLFile = null;
		  
		  try
		  {
			  Log.debugLog(className, "getListOfXMLFileManageInstrumentationProfile", "", "", "Method Started.");
			
			NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
			
			
			ListOfXMLFile = ndReadAndUpdateXML.getListOfXMLFile();
			System.out.println("try list of files ======================== "+ListOfXMLFile);
	    }
			 
	    catch (Exception ex)
	    {
			 Log.stackTraceLog(className, "getListOfXMLFileManageInstrumentationProfile", "", "", "Exception = ", ex);
	    }
		  
		  System.out.println("list of files ======================== "+ListOfXMLFile);
	return ListOfXMLFile;
  	} 
  
  public static String[][] getAddedServerListManageInstrumentationProfile()
	{
	  try
	  {

		  Log.debugLog(className, "getAddedServerListManageInstrumentationProfile", "", "", "Method Started.");
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		return ndReadAndUpdateXML.getAddedServerList();
	 }
		 
	 catch (Exception ex)
	 {
		 Log.stackTraceLog(className, "getAddedServerListManageInstrumentationProfile", "", "", "Exception = ", ex);
		 return null;
	 }
}
  
  public static Vector getServerNames()
	{
	 Vector vecServerName = new Vector();
	 try
	 {
		
		Vector vecItems = new Vector();
		vecItems.add("");
		vecItems.add("nsu_show_server");
		vecItems.add("-a -r");
		vecItems.add("");
		vecItems.add("netstorm");
		vecItems.add(null);
		vecItems.add(Integer.valueOf(0));

		 Vector vecData = (Vector) runCmd(vecItems);
		 
		 Vector vect = new Vector();
		 
		 for (int i = 0; i < vecData.size(); i++) 
		 {
		   String[] serverarry = rptUtilsBean.split(vecData.get(i).toString(), "|");
				 
		   vect.add(serverarry[0] +"|"+serverarry[7]);
		 }
		 vecServerName = vect;
		
	 } 
	 catch (Exception e)
	 {
		e.printStackTrace();
		return null;
	 }
	 System.out.println("vecserver = " + vecServerName);
	 return vecServerName;
	}
  
  public static ArrayList getControllerTypeAndExternalControllerInfo()
	{
	  Log.debugLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Method Starts.");
	  ArrayList finalarrdata = new ArrayList();
	  try
	  {
		  Vector vCmd = new Vector();
		  
		  vCmd.add("");
		  vCmd.add("nsi_get_controller_type");
		  vCmd.add("");
		  vCmd.add("");
		  vCmd.add("netstorm");
		  vCmd.add(null);
		  vCmd.add(0);
			
		  // call command
		  Vector vReturn = (Vector)runCmd(vCmd);

		 
          if (vReturn == null)
          {
            Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Error in getting output output from nsi_get_controller_type");
          } 
		  else
		  {
			  if (vReturn.size() > 0)
			  {
			  	// Check if return last line is ERROR then log error
			    if (((String)vReturn.lastElement()).startsWith("ERROR"))
	            {
	             Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Error in getting output output from nsi_get_controller_type");
	            }
			  }
		  }

		  finalarrdata.add(vReturn.get(0).toString());
		 
          vCmd.clear();

          vCmd.add("");
		  vCmd.add("nsi_get_ext_controller");
		  vCmd.add("");
		  vCmd.add("");
		  vCmd.add("netstorm");
		  vCmd.add(null);
		  vCmd.add(0);
	
		  vReturn = (Vector)runCmd(vCmd);

		  if (vReturn == null)
          {
            Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Error in getting output output from nsi_get_external_controller");
          } 
		  else
		  {
			  if (vReturn.size() > 0)
			  {
			  	// Check if return last line is ERROR then log error
			    if (((String)vReturn.lastElement()).startsWith("ERROR"))
	            {
	             Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Error in getting output output from nsi_get_external_controller");
	            }
			  }
		  }
		  finalarrdata.add(vReturn.get(0).toString());

		  return finalarrdata;	
	  }	
	  catch(Exception e)
	  {
            Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Exception -"+e);
	    Log.stackTraceLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Exception - ", e);
        return finalarrdata;
	  }
	}
  
 public static Vector readTarFile(InputStream is, Vector vecReqObj)
 {
   Log.debugLog(className, "readTarFile", "", "", "Request type = READ_TAR_FILE");
  
   Vector vSendData = new Vector();
   try
   {
	   String path = vecReqObj.elementAt(1).toString();
       if(!isUnderWorkPath(new File(path)))
         return vSendData;
       FileInputStream fis = new FileInputStream(path);
       BufferedInputStream bis = new BufferedInputStream(fis);
       byte[] buffer = new byte[fis.available()];
   
       int readCount = 0;
       // read the file into the vector; an empty buffer would never reach end of stream
       while (buffer.length > 0 && (readCount = bis.read(buffer)) != -1)
       {
         vSendData.add(buffer);
   
         Log.debugLog(className, "readTarFile", "", "", "Number of bytes write to vector = " + readCount);
       }
       bis.close();
     return vSendData;
   }
   catch(Exception e)
   {
	   Log.stackTraceLog(className, "readTarFile", "", "", "Exception - ", e);
	   return vSendData;
   }
}
  
  public static boolean uploadTarFileForProjSubProj(InputStream is, Vector vecReqObj)
  {
       boolean status;
       File inpFile = null;
       Log.debugLog(className, "uploadTarFileForProjSubProj", "", "", "Request type = TAR_FILE_UPLOAD_PROJ_SUBPROJ");

       System.out.println("vecReqObj = "+vecReqObj);
       try
       {
         String fileName = Config.getWorkPath() + vecReqObj.elementAt(2);
         String filePath = fileName + "/" + vecReqObj.elementAt(3).toString();
         if (!isInsideDir(new File(Config.getWorkPath()), new File(fileName)) || !isInsideDir(new File(fileName), new File(filePath)))
         {
           Log.errorLog(className, "uploadTarFileForProjSubProj", "", "", "Invalid upload path = " + filePath);
           status = false;
           return status;
         }
         if (new File(fileName).exists() == false)
         {
           if (!new File(fileName).mkdirs())
           {
             Log.debugLog(className, "uploadTarFileForProjSubProj", "", "", fileName + " directory cannot be created so returned");
             status = false;
             return status;
           }
           else
           {
             Log.debugLog(className, "uploadTarFileForProjSubProj", "", "", fileName + " directory is created.");
             rptUtilsBean.changeFilePerm(fileName, "netstorm", "netstorm","777");
           }
         }

         inpFile = new File(filePath);
         FileOutputStream fos = new FileOutputStream(inpFile);
         Log.debugLog(className, "uploadTarFileForProjSubProj ", "", "", "File created successfully = " + filePath);

         long totalRevBytes = Long.parseLong(vecReqObj.elementAt(4).toString());
         Log.debugLog(className, "uploadTarFileForProjSubProj ", "", "", "Total received bytes = " + totalRevBytes);
         
		 int byteread = 0;
		 byte[] data = new byte[65536];
		 BufferedOutputStream bos = new BufferedOutputStream(fos, data.length);
		  
		 // read the file
		 while ((byteread = is.read(data)) != -1) 
		 {
		   bos.write(data, 0, byteread);
		   Log.debugLog(className, "uploadTarFileForProjSubProj ", "", "", "Number of bytes write to file = " + byteread);
		 }

         bos.flush();
         bos.close();
         fos.close();
		 
		 Log.debugLog(className, "uploadTarFileForProjSubProj ", "", "", "File output close successfully.");

         status = true;
         rptUtilsBean.changeFilePerm(filePath, "netstorm", "netstorm", "777");
       }
       catch (Exception e)
       {
         status = false;
         Log.stackTraceLog(className, "uploadTarFileForProjSubProj ", "", "", "Exception in doGet - ", e);
       }
       return status;
  }
// end uploadTarFileForProjSubProj method
  
  public static boolean uploadTarFile(InputStream is, Vector vecReqObj)
  {
       boolean status;
       File inpFile = null;
       Log.debugLog(className, "uploadTarFile", "", "", "Request type = TAR_FILE_UPLOAD");

       System.out.println("vecReqObj = "+vecReqObj);
       try
       {
         String fileName = Config.getWorkPath() + "/.tmp/.controller/";
         String filePath = "";
		 if (System.getProperty("os.name").trim().toLowerCase().startsWith("win"))
         filePath = fileName + vecReqObj.elementAt(3).toString();

		 else
         filePath = fileName + vecReqObj.elementAt(3).toString();

		 if (!isInsideDir(new File(fileName), new File(filePath)))
		 {
		   Log.errorLog(className, "uploadTarFile", "", "", "Invalid upload path = " + filePath);
		   status = false;
		   return status;
		 }

		if (new File(fileName).exists() == false)
         {
			if (new File(fileName).mkdirs())
             {
				 Log.debugLog(className, "uploadTarFile", "", "", "/home/appuser/work/.tmp/.controller/ directory is created.");
             }
		 }
		 else
		 {
			  if (new File(fileName).delete() == true)
				  {
				  Log.debugLog(className, "uploadTarFile", "", "", "/home/appuser/work/.tmp/.controller/ directory is deleted.");
				  if (new File(fileName).mkdir()) 
				     {
				 Log.debugLog(className, "uploadTarFile", "", "", "/home/appuser/work/.tmp/.controller/ directory is created.");
					 }
		
				  }
		 }
         rptUtilsBean.changeFilePerm(fileName, "netstorm", "netstorm","777");

		 inpFile = new File(filePath);
         FileOutputStream fos = new FileOutputStream(inpFile);
         Log.debugLog(className, "uploadTarFile", "", "", "File created successfully = " + filePath);

         long totalRevBytes = Long.parseLong(vecReqObj.elementAt(4).toString());
         Log.debugLog(className, "uploadTarFile", "", "", "Total received bytes = " + totalRevBytes);
         
		 int byteread = 0;
		 byte[] data = new byte[65536];
		 BufferedOutputStream bos = new BufferedOutputStream(fos, data.length);
		  
		 // read the file
		 while ((byteread = is.read(data)) != -1) 
		 {
		   bos.write(data, 0, byteread);
		   Log.debugLog(className, "uploadTarFile", "", "", "Number of bytes write to file = " + byteread);
		 }

         bos.flush();
         bos.close();
         fos.close();
		 
		 Log.debugLog(className, "uploadTarFile", "", "", "File output close successfully.");

         status = true;
         rptUtilsBean.changeFilePerm(filePath, "netstorm", "netstorm", "777");
       }
       catch (Exception e)
       {
         status = false;
         Log.stackTraceLog(className, "uploadTarFile", "", "", "Exception in doGet - ", e);
       }
       return status;
  }
// end uploadTarFile method


	public static ArrayList startTestOnController(InputStream in, Vector testDetail) {
		Log.debugLog(className, "startTestOnController", "", "", "Request type = START_TEST_ON_CONTROLLER");
		ArrayList al = new ArrayList();
		String sTestName = testDetail.elementAt(1).toString();
		if (sTestName.contains(".")) {
			sTestName = sTestName.substring(0, sTestName.indexOf("."));
		}
		String sProject = testDetail.elementAt(2).toString();
		String strController = testDetail.elementAt(3).toString();
		String commandLineName = "nsu_start_test";
		String commandLineOptions = "-n " + sTestName
				+ " -S gui";
		if (Integer.parseInt(strController) == 1) {
			commandLineOptions = "-n " + sTestName
					+ " -S gui -t controller";
		}
		Vector vec = new CmdExec().getResultByCommand(commandLineName, commandLineOptions, 0, sProject, null);
		if (vec.size() != 0) {
			al.add(vec);
			return al;
		}
		return al;
	}

	public static ThreadDumpSummary getThreadDumpSummaryObj(Vector vector) {
		Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "method called");
		ThreadDumpSummary summary = new ThreadDumpSummary();
		try {
			String serverName;
			int TRnum = Integer.parseInt(vector.get(1).toString());
			Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "TRnum: " + TRnum);
			summary.setTRNum(TRnum);
			String threadDumpsDir = Config.getWorkPath() + "/webapps/logs/TR" + TRnum + "/server_logs/thread_dumps";
			SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat("yyyy_MM_dd'_'HH_mm_ss'_td.txt'");
			final SimpleDateFormat objSimpleDateFormatForGz = new SimpleDateFormat("yyyy_MM_dd'_'HH_mm_ss'_td.txt.gz'");
			SimpleDateFormat objSimpleDateFormatForDate = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");
			Object[][] arrayTmp = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(threadDumpsDir);
			if (arrayTmp != null) {
				if (arrayTmp.length > 1) {
					ArrayList arlTemp = new ArrayList();
					for (int TIER = 0; TIER < arrayTmp.length; TIER++) {
						String tierName = arrayTmp[TIER][1].toString();
						Object[][] arrayTmpNew = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(threadDumpsDir + "/"
								+ tierName);
						if (arrayTmpNew != null) {
							if (arrayTmpNew.length > 1) {
								for (int SERVER = 1; SERVER < arrayTmpNew.length; SERVER++) {
									serverName = arrayTmpNew[SERVER][1].toString();
									Object[][] arrayTmpForInstanceName = rptUtilsBean
											.getListOfFilesAndDirOfSelectedDir(threadDumpsDir + "/" + tierName + "/"
													+ serverName);
									if (arrayTmpForInstanceName != null) {
										if (arrayTmpForInstanceName.length > 1) {
											for (int INSTANCE = 1; INSTANCE < arrayTmpForInstanceName.length; INSTANCE++) {
												Object[][] arrayTmpForLogfile = rptUtilsBean
														.getListOfFilesAndDirOfSelectedDir(threadDumpsDir + "/"
																+ tierName + "/" + serverName + "/"
																+ arrayTmpForInstanceName[INSTANCE][1].toString());
												if (arrayTmpForLogfile != null) {
													if (arrayTmpForLogfile.length > 1) {
														for (int LOGFILE = 1; LOGFILE < arrayTmpForLogfile.length; LOGFILE++) {
															if (arrayTmpForLogfile[LOGFILE][1].toString().endsWith(
																	"_td.txt")) {
																String arrTD[] = new String[5];
																arrTD[0] = arrayTmp[TIER][1].toString();
																arrTD[1] = arrayTmpNew[SERVER][1].toString();
																arrTD[2] = arrayTmpForInstanceName[INSTANCE][1]
																		.toString();
																arrTD[3] = arrayTmpForLogfile[LOGFILE][1].toString();
																StringBuffer sbLogFile = new StringBuffer(arrTD[3]);
																String strLogfileName = sbLogFile.substring(0,
																		sbLogFile.lastIndexOf("txt"));
																strLogfileName += "notes";
																arrTD[4] = strLogfileName;
																arlTemp.add(arrTD);
															} else if (arrayTmpForLogfile[LOGFILE][1].toString()
																	.trim().endsWith("_td.txt.gz")) {
																String arrTD[] = new String[5];
																arrTD[0] = arrayTmp[TIER][1].toString();
																arrTD[1] = arrayTmpNew[SERVER][1].toString();
																arrTD[2] = arrayTmpForInstanceName[INSTANCE][1]
																		.toString();
																arrTD[3] = arrayTmpForLogfile[LOGFILE][1].toString();
																StringBuffer sbLogFile = new StringBuffer(arrTD[3]);
																String strLogfileName = sbLogFile.substring(0,
																		sbLogFile.lastIndexOf("gz"));
																strLogfileName += "notes";
																arrTD[4] = strLogfileName;
																arlTemp.add(arrTD);
															} else {
																Log.debugLog(
																		className,
																		"getThreadDumpSummaryObj",
																		"",
																		"",
																		"Log File: "
																				+ arrayTmpForLogfile[LOGFILE][1]
																				+ " is not in compatible format.");
															}
														}
													} else {
														Log.debugLog(
																className,
																"getThreadDumpSummaryObj",
																"",
																"",
																"no Log File availbale for server name:"
																		+ arrayTmpNew[SERVER][1].toString()
																		+ " and instance: "
																		+ arrayTmpForInstanceName[INSTANCE][1]);
													}
												}
											}
										} else {
											Log.debugLog(className, "getThreadDumpSummaryObj", "", "",
													"no instance availbale for server name:" + arrayTmpNew[SERVER][1].toString());
										}
									}
								}

								Log.debugLogAlways(className, "getThreadDumpSummaryObj", "", "", "dataList.size():---- "
										+ arlTemp.size());
								String arrThreadDumpDetails[][] = new String[arlTemp.size()][5];// ArrayList to Array Conversion
								for (int LOGFILENAME = 0; LOGFILENAME < arlTemp.size(); LOGFILENAME++) {

									Log.debugLogAlways(className, "getThreadDumpSummaryObj", "", "",
											"dataList.get(i):---- " + arlTemp.get(LOGFILENAME));
									arrThreadDumpDetails[LOGFILENAME] = (String[]) arlTemp.get(LOGFILENAME);

								}
								// Sort the thread dumps by date, newest first
								Arrays.sort(arrThreadDumpDetails, new Comparator<String[]>() {
									@Override
									public int compare(String[] strings, String[] strings2) {
										try {
											if (strings2[3].endsWith("_td.txt")) {
												Date o2 = objSimpleDateFormat.parse(strings2[3]);
												Date o1 = objSimpleDateFormat.parse(strings[3]);
												return o2.compareTo(o1);
											} else {
												Date o2 = objSimpleDateFormatForGz.parse(strings2[3]);
												Date o1 = objSimpleDateFormatForGz.parse(strings[3]);
												return o2.compareTo(o1);
											}
										} catch (ParseException parseExcep) {
											parseExcep.printStackTrace();
										}
										return 0;
									}

								});

								ThreadDumpSummaryInfo summaryInfoObj[] = new ThreadDumpSummaryInfo[arrThreadDumpDetails.length];
								for (int aa = 0; aa < arrThreadDumpDetails.length; aa++) {
									summaryInfoObj[aa] = new ThreadDumpSummaryInfo();
									summaryInfoObj[aa].setTierName(arrThreadDumpDetails[aa][0]);
									summaryInfoObj[aa].setServerName(arrThreadDumpDetails[aa][1]);
									summaryInfoObj[aa].setInstance(arrThreadDumpDetails[aa][2]);
									summaryInfoObj[aa].setLogFileName(arrThreadDumpDetails[aa][3]);
									if (arrThreadDumpDetails[aa][3].trim().endsWith(".txt")) {
										summaryInfoObj[aa].setDate(objSimpleDateFormatForDate.format(objSimpleDateFormat
												.parse(arrThreadDumpDetails[aa][3])));
									} else {
										summaryInfoObj[aa]
												.setDate(objSimpleDateFormatForDate
														.format(objSimpleDateFormatForGz
																.parse(arrThreadDumpDetails[aa][3])));
									}
									summaryInfoObj[aa].setUserNoteFileName(threadDumpsDir + "/" + arrThreadDumpDetails[aa][0] + "/"
											+ summaryInfoObj[aa].getServerName() + "/"
											+ summaryInfoObj[aa].getInstance() + "/" + arrThreadDumpDetails[aa][4]);

									Object tempObj = readFile(summaryInfoObj[aa].getUserNoteFileName());
									if (tempObj instanceof StringBuffer) {
										StringBuffer sbTemp = (StringBuffer) tempObj;
										Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "Notes in file ="
												+ sbTemp + ",Length = " + sbTemp.toString().trim().length());
										if (sbTemp.toString().trim().length() > 0) {
											summaryInfoObj[aa].setIsUserNoteFilePresent(true);
										} else {
											summaryInfoObj[aa].setIsUserNoteFilePresent(false);
										}
										summaryInfoObj[aa].setUserNoteFileContents(sbTemp);
									} else {
										summaryInfoObj[aa].setIsUserNoteFilePresent(false);
									}
								}
								summary.setThreadDumpSummaryInfo(summaryInfoObj);
								summary.setStatus(true);

							} else {
								Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "No server name found.");
								summary.setErrorMsg("No data available.");
								summary.setStatus(false);
							}
						}
					}
				}
			} else {
				Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "Error in getting server name list.");
				summary.setErrorMsg("No data available.");
				summary.setStatus(false);
			}
		} catch (Exception excep) {
			summary.setErrorMsg("Error in getting data. Please check error log.");
			summary.setStatus(false);
			Log.stackTraceLog(className, "getThreadDumpSummaryObj", "", "", "", excep);
		}

		return summary;
	}

	/**
	 * getLPSPortNumber() - This method will get the LPS Port number
	 * 
	 * 
	 * @return - it will return string LPS Port number
	 * @throws no
	 *           exception
	 */
	public static String getLPSPortNumber() {
		String lpsPort = "7892";
		try (FileInputStream in = new FileInputStream(Config.getWorkPath() + "/lps/conf/lps.conf")) {

			Properties props = new Properties();
			props.load(in);
			lpsPort = props.getProperty("PORT");
			System.out.println("lpsPort = " + lpsPort);
			if (lpsPort == null || lpsPort.equals("")) {
				lpsPort = "7892";
			}

		} catch (Exception excep) {
			excep.printStackTrace();
		}
		return lpsPort;
	}

	/**
	 * getCmdOutput - This method sends a load_instrumentation_profile request
	 * to the agent through ndi_send_msg and returns the Result stored in Vector
	 * 
	 * @param Vector
	 *          object contaning agent information from which command will be
	 *          generated
	 * @return - command results contains in Vector object
	 * @throws no
	 *           exception
	 */
	public static Vector getCmdOutput(Vector lpsArguments) {
		URL url = (URL) lpsArguments.elementAt(1);
		String bciip = lpsArguments.elementAt(2).toString();
		int bciport = Integer.parseInt(lpsArguments.elementAt(3).toString());
		String jvmid = lpsArguments.elementAt(4).toString();
		String selectedItem = lpsArguments.elementAt(5).toString();
		String cmdName = "ndi_send_msg";
		String lpsPort = getLPSPortNumber();
		String cmdArgs = url + " " + lpsPort + " " + "\"" + "nd_control_req:action=load_instrumentation_profile;"
				+ "bci_agent_ip=" + bciip + ";" + "bci_agent_port=" + bciport + ";" + "jvm_id=" + jvmid + ";"
				+ "file=" + Config.getWorkPath() + "/lps/conf/nd_iprofiles/.whitelist/" + selectedItem + ";\n" + "\"";
		System.out.println("strCmdArgs = " + cmdArgs);
		return new CmdExec().getResultByCommand(cmdName, cmdArgs, 0, null, null);
	}

	public static Vector getreadFileInVector() {

		return rptUtilsBean.readFileInVector(Config.getWorkPath() + "/lps/conf/functional.txt");
	}

	public static String getConfigWorkPath() {
		return Config.getWorkPath() + "/lps/conf/nd_iprofiles/.whitelist/";
	}

	public static LinkedHashMap<String, ArrayList<TakeThreadDump>> takeMultipleThreadDump(Vector arguments) {

		Log.debugLog(className, "takeMultipleThreadDump", "", "", "Method called");
		LinkedHashMap<String, ArrayList<TakeThreadDump>> serverNameHMList = (LinkedHashMap<String, ArrayList<TakeThreadDump>>) arguments
				.get(1);
		RunThreadDumpInstances runThreadDumpInstances = new RunThreadDumpInstances(serverNameHMList);
		return runThreadDumpInstances.executeInstancesToGetTD();

	}

	/**
	 * getScheduleProfileObj- This method is called for getting the schedule
	 * profile object.
	 * 
	 * @param TRNumber
	 *          - test run number
	 * @param UserName
	 *          - user name
	 * @param owner
	 *          - owner
	 * @param profileName
	 *          - schedule profile name
	 * @return - it returns schedule profile object, or an error string
	 * @throws no
	 *           exception
	 */

	public static Object getScheduleProfileObj(String TRNumber, String UserName, String owner, String profileName) {
		Log.debugLog(className, "getScheduleProfileObj", "", "", "Method Started. TRNum = " + TRNumber
				+ ", userName = " + UserName + ", owner = " + owner + ", schProfile = " + profileName);
		String scheduleProfilePath = Config.getWorkPath() + "/webapps/thread_dump_schedule/" + profileName + ".tds";
		System.out.println("scheduleProfilePath = " + scheduleProfilePath);
		if (new File(scheduleProfilePath).exists()) {
			try {

				// reading the profile file in vector
				Vector vecScheduleProfileFile = rptUtilsBean.readFileInVector(scheduleProfilePath);
				Log.debugLog(className, "scheduleProfilePath", "", "", "number of lines in profile file = "
						+ vecScheduleProfileFile.size());
				ThreadDumpReqDTO threadDumpReqDTO = new ThreadDumpReqDTO(TRNumber, UserName, owner, profileName);
				LinkedHashMap schedulerObj = new LinkedHashMap();
				for (int m = 0; m < vecScheduleProfileFile.size(); m++) {
					String scheduleStr = vecScheduleProfileFile.get(m).toString();

					if (scheduleStr.startsWith("#") || scheduleStr.startsWith("//") || scheduleStr.length() == 0) {
						continue;
					}
					// <schedule name> | <starttime> | <isRepeat> | <repeatInterval> | <repeatCount> |
					// <condition> | <server specific data> | <conditionStartTime> | <conditionRepeat> |
					// <conditionRepeatCount> | <conditionRepeatInterval> | <anyRulePass> | <tierName>

					String arrTemp[] = rptUtilsBean.split(scheduleStr, "|");
					Log.debugLog(className, "scheduleProfilePath", "", "", "Schedule name in Profile = " + arrTemp[0]);

					ThreadDumpSchedule threadDumpScheduleObj = new ThreadDumpSchedule(arrTemp[0]);
					threadDumpScheduleObj.setStartTime(arrTemp[1]);

					if (arrTemp[2].equalsIgnoreCase("YES")) {
						threadDumpScheduleObj.setIsRepeat(true);
					}
					threadDumpScheduleObj.setRepeatInterval(Integer.parseInt(arrTemp[3]));
					threadDumpScheduleObj.setRepeatCount(Integer.parseInt(arrTemp[4]));
					if (!arrTemp[5].equals("NA")) {
						threadDumpScheduleObj.setIsCondition(true);
					}
					threadDumpScheduleObj.setCondition(arrTemp[5]);

					if (arrTemp.length > 12) {
						threadDumpScheduleObj.setTierName(arrTemp[12]);
					}
					if (arrTemp.length > 10) {
						// internal condition of the schedule profile
						threadDumpScheduleObj.setConditionStartTime(arrTemp[7]);
						if (arrTemp[8].equalsIgnoreCase("YES")) {
							threadDumpScheduleObj.setIsConditionRepeat(true);
						}
						threadDumpScheduleObj.setConditionRepeatCount(Integer.parseInt(arrTemp[9]));
						threadDumpScheduleObj.setConditionRepeatInterval(Integer.parseInt(arrTemp[10]));

						try {
							threadDumpScheduleObj.setIsAnyRulePassInCheckProfile(Boolean.parseBoolean(arrTemp[11]));
						} catch (ArrayIndexOutOfBoundsException arrayError) {
							Log.stackTraceLog(className, "getScheduleProfileObj", "", "",
									"Value does not exist for any rule pass in file", arrayError);
						} catch (NullPointerException nullErr) {
							Log.stackTraceLog(className, "getScheduleProfileObj", "", "",
									"Value is not boolean for any rule pass ", nullErr);
						}
					}
					schedulerObj.put(arrTemp[0], threadDumpScheduleObj);

					// server specific data: instances separated by ';', fields of an instance by ','
					String str = arrTemp[6];
					String arrTempNew[] = rptUtilsBean.split(str, ";");

					LinkedHashMap serverInstanceLHMObject = new LinkedHashMap();

					for (int p = 0; p < arrTempNew.length; p++) {
						String arrForJavaInstanceThreadDump[];

						arrForJavaInstanceThreadDump = rptUtilsBean.split(arrTempNew[p], ",");

						TakeThreadDump takeThreadDumpObj = new TakeThreadDump(arrForJavaInstanceThreadDump[1],
								arrForJavaInstanceThreadDump[2], arrForJavaInstanceThreadDump[3],
								arrForJavaInstanceThreadDump[4], arrForJavaInstanceThreadDump[5],
								arrForJavaInstanceThreadDump[6], arrForJavaInstanceThreadDump[7],
								arrForJavaInstanceThreadDump[8], arrForJavaInstanceThreadDump[9],
								arrForJavaInstanceThreadDump[10]);

						takeThreadDumpObj.setTestRunNum(TRNumber);
						takeThreadDumpObj.setServerName(arrForJavaInstanceThreadDump[0]);
						takeThreadDumpObj.setUserName(UserName);

						if (arrTemp.length > 12) {
							takeThreadDumpObj.setStrTierName(arrTemp[12]);
						}
						Log.debugLog(className, "scheduleProfilePath", "", "",
								"length of array, arrForJavaInstanceThreadDump.length = "
										+ arrForJavaInstanceThreadDump.length);
						Log.debugLog(className, "scheduleProfilePath", "", "", "arrForJavaInstanceThreadDump[10] = "
								+ arrForJavaInstanceThreadDump[10]);

						// optional search pattern; "-" means no pattern
						if (arrForJavaInstanceThreadDump.length > 11) {
							Log.debugLog(className, "scheduleProfilePath", "", "", "arrForJavaInstanceThreadDump[11] = "
									+ arrForJavaInstanceThreadDump[11]);

							if (!arrForJavaInstanceThreadDump[11].trim().equals("-")) {
								takeThreadDumpObj.setSearchPattern(arrForJavaInstanceThreadDump[11]);
							} else if (arrForJavaInstanceThreadDump[11].trim().equals("-")) {
								takeThreadDumpObj.setSearchPattern("");
							}

						}
						if (serverInstanceLHMObject.containsKey(arrForJavaInstanceThreadDump[0])) {
							((ArrayList) serverInstanceLHMObject.get(arrForJavaInstanceThreadDump[0]))
									.add(takeThreadDumpObj); // it will get the arraylist and add the object if the
							// server already present
						} else {
							ArrayList listOfInstance = new ArrayList();
							listOfInstance.add(takeThreadDumpObj);
							serverInstanceLHMObject.put(arrForJavaInstanceThreadDump[0], listOfInstance);
						}

					}
					threadDumpScheduleObj.setSchServerInstances(serverInstanceLHMObject);
				}
				threadDumpReqDTO.setThreadDumpScheduleInfo(schedulerObj);
				return threadDumpReqDTO;

			} catch (Exception excep) {
				Log.stackTraceLog(className, "appendPage", "", "", "Exception in merging page = ", excep);
				return "Error:Exception comes";
			}
		} else {
			return "Error:profile file not exist in thread_dump_schedule " + scheduleProfilePath;
		}

	}// getScheduleProfileObj method end
	
	
	public static Object getScheduleProfileStatusObj() {
		Log.debugLog(className, "getScheduleProfileStatusObj", "", "", "Method called");
		String scheduleProfileStatusdir = Config.getWorkPath() + "/webapps/thread_dump_schedule/";
		createDir(scheduleProfileStatusdir);
		String scheduleProfileStatusPath = scheduleProfileStatusdir+"SchTDStatus.txt";
		Log.debugLog(className, "getScheduleProfileStatusObj", "",	"", "scheduleProfileStatusPath---" + scheduleProfileStatusPath);
		try {
			File file = new File(scheduleProfileStatusPath);
			String strTemp = "";
			if (!file.exists()) {
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(scheduleProfileStatusPath, true);
				PrintStream ps = new PrintStream(fos);
				Log.debugLog(className, "getScheduleProfileStatusObj", "", "", "creating new file");
				strTemp = "NA";
				Log.debugLog(className, "getThreadDumpScheduleObject", "", "", "statusInfo---" + strTemp);
				ps.println(strTemp);
				ps.close();
				fos.close();
			}
				
			// reading the status file in vector
			Vector vecScheduleProfileFile = rptUtilsBean.readFileInVector(scheduleProfileStatusPath);
			Log.debugLogAlways(className, "scheduleProfilePath", "", "", "number of lines in profile file in statusfile = "+ vecScheduleProfileFile.size());
			SchProfStatus objschProfStatus = new SchProfStatus();
			for (int m = 0; m < vecScheduleProfileFile.size(); m++) {
				Log.debugLog(className, "schprofstatus", "", "", "schprofilestatus --vecScheduleProfileFile.size()--"+ vecScheduleProfileFile.size());
				String scheduleStr = vecScheduleProfileFile.get(m).toString();
				Log.debugLog(className, "scheduleProfilePath", "", "", "scheduleStr-- "	+ scheduleStr);
				if (scheduleStr.startsWith("NA") || scheduleStr.equals("")) {
					objschProfStatus.setSchProfileStatus("NA");
					objschProfStatus.setScheduleProfile("NA");
					objschProfStatus.setSubScheduleProfile("NA");
					objschProfStatus.setThreadDumpCount(0);
					objschProfStatus.setLastThreadDumpTime("NA");
					Log.debugLogAlways(className, "scheduleProfilePath", "", "",	"schProfileStatusObj-- ");
					continue;
				}
				//  scheduleProfile|subScheduleProfile|schProfileStatus|threadDumpCount|lastThreadDumpTime
				String arrTemp[] = rptUtilsBean.split(scheduleStr, "|");
				Log.debugLog(className, "scheduleProfilePath", "arrTemp[0]--"+ arrTemp[0], "arrTemp[1]--"+ arrTemp[1], "Schedule name in Profile arrTemp[2] = "	+ arrTemp[2]);
				
				objschProfStatus.setScheduleProfile(arrTemp[0]);
				objschProfStatus.setSubScheduleProfile(arrTemp[1]);
				objschProfStatus.setSchProfileStatus(arrTemp[2]);
				objschProfStatus.setThreadDumpCount(Integer.parseInt(arrTemp[3]));
				objschProfStatus.setLastThreadDumpTime(arrTemp[4]);
			}//for loop ends here
			Log.debugLog(className, "scheduleProfilePath", "",	"", "schProfileStatusObj-- " + objschProfStatus);
			return objschProfStatus;
		}		
		catch (Exception excep) {
			Log.stackTraceLog(className, "appendPage", "", "", "Exception in merging page = ", excep);
			return "Error:Exception comes";
		}
	}
		
	public static void createDir(String backupReportDir) {
		try {
			File file = new File(backupReportDir);
			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			Log.stackTraceLog(className, "createDir", "", "", "Exception  ", e);
		}
	}
	
	public static boolean createFileAndUpdateContents(Vector argumentList) {

		try {
			FileOutputStream fos;
			PrintStream ps;
			String statusUpdateXMLPath = argumentList.get(2).toString();
			File file = new File(statusUpdateXMLPath);
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();

			fos = new FileOutputStream(file, true);
			ps = new PrintStream(fos);

			ps.print(argumentList.get(1).toString());
			ps.close();
			fos.close();

			return true;

		} catch (Exception excep) {
			Log.stackTraceLog(className, "appendPage", "", "", "Exception in merging page = ", excep);
			return false;
		}

	} // createFileAndUpdateContents method ends

	public static boolean upadteAlertScheduleInterval(Vector argLst) {
		try {
			Log.debugLog(className, "upadteAlertScheduleInterval", "", "", "method called");
			ArrayList strList = (ArrayList) argLst.get(1);
			return rptUtilsBean.updateAlertScheduleIntervalTime(strList);

		} catch (Exception excep) {
			Log.stackTraceLog(className, "upadteAlertScheduleInterval", "", "",
					"Exception in upadte Alert Schedule Interval = ", excep);
			return false;
		}
	}

	public static ArrayList getServerDateTime() {
		try {
			ArrayList strArr = new ArrayList();
			SimpleDateFormat dateFormatLog = new SimpleDateFormat("MM" + '/' + "dd" + '/' + "yy" + " " + "HH" + ":"
					+ "mm" + ":" + "ss");
			Date date = new Date();
			strArr.add(dateFormatLog.format(date));
			Log.debugLog(className, "getServerDateTime", "", "", "server date time: " + dateFormatLog.format(date));
			return strArr;
		} catch (Exception excep) {
			Log.stackTraceLog(className, "getServerDateTime", "", "", "Exception: ", excep);
			return null;
		}
	}
        
  public static String[] getKeyWordValue(Vector vecReqObj) //for key word values
  {
    try{
      Log.debugLog(className, "getKeyWordValue", "", "", "method called");      
      String keywordValues[] =  rptUtilsBean.getKeyWordValue((String [])vecReqObj.get(1));
      Log.debugLog(className, "getKeyWordValue in operate servlet", "", "", "keyword = " + vecReqObj.get(1).toString());
      return keywordValues;
    } 
    catch(Exception ex) { Log.stackTraceLog(className, "getKeyWordValue", "", "", "Exception in getting keyword value = ",ex);}
    return null;
  }
  
  //Get all file which is required for analysis
  public static Object getAnalysisData(Vector vecReqObj)
  {
    try
    {
      Log.debugLog(className, "getAnalysisData", "", "", "Method Called.");
      ArrayList arrValuesPassed = (ArrayList) vecReqObj.get(1);
      ArrayList arrValuesToSend = new ArrayList();
      int intTestRunNum = Integer.parseInt(arrValuesPassed.get(0).toString());
      GraphNames objGraphNames = new GraphNames(intTestRunNum);
      GraphNames objEverGraphNames = new GraphNames(-1);
      arrValuesToSend.add(objGraphNames);
      arrValuesToSend.add(objEverGraphNames);
      ArrayList arrValuesPassedForCreateZipFile = (ArrayList) arrValuesPassed.get(1);
      String strAnalyzeWorkPath = arrValuesPassedForCreateZipFile.get(0).toString();
      String strTestRunNum = arrValuesPassedForCreateZipFile.get(1).toString();
      boolean booStatus = (Boolean)createZipFileOnServer(Config.getWorkPath() + "/" + strAnalyzeWorkPath, strTestRunNum, new Vector());
      arrValuesToSend.add(booStatus);
      arrValuesToSend.add(getAllFilterTestRuns());
      TestRunData objTestRunData = new TestRunData();
      objTestRunData.getDefaultTimeBasedTestRunData().msgData.setTestRun(intTestRunNum);
      objTestRunData.setTestNum(intTestRunNum);
      objTestRunData.initForNewTestRun();
      arrValuesToSend.add(objTestRunData);
      arrValuesToSend.add(getAllTemplates());
      return arrValuesToSend;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getAnalysisData", "", "", "Exception - ", e);
    }
    return null;
  }
  
  public static Object getRequestedTimeBasedTestRunData(Vector vecData)
  {   
    try
    {
      Log.debugLog(className, "getRequestedTimeBasedTestRunData", "", "", "Method Called.");
      int intTestRunNum = Integer.parseInt(vecData.get(1).toString());
      int intGranularity = Integer.parseInt(vecData.get(2).toString());
      int intTestRunDataType = Integer.parseInt(vecData.get(3).toString());
      boolean booTestAutoActivateMode = Boolean.parseBoolean(vecData.get(4).toString());
      int intNumberOfPanels = Integer.parseInt(vecData.get(5).toString());
      String strUserName = vecData.get(6).toString();
      String strStartTime = vecData.get(7).toString();
      String strEndTime = vecData.get(8).toString();
      String strPhaseName = vecData.get(9).toString();
      int intIntervalValue = Integer.parseInt(vecData.get(10).toString());
      boolean booTestViewMode = Boolean.parseBoolean(vecData.get(11).toString());
      GraphUniqueKeyDTO grpUnqKey[] = (GraphUniqueKeyDTO[])  vecData.get(12);
      TestRunDataType objTestRunDataType = (TestRunDataType)vecData.get(13);
      ReportData objReportData = new ReportData(intTestRunNum);
      if(vecData.size() > 14)
      {
        DerivedDataDTO objDerivedDataDTO = (DerivedDataDTO)vecData.get(14);
        objReportData.setDerivedDataDTO(objDerivedDataDTO);
      }  
      return objReportData.getReqTimeBasedTestRunData(booTestAutoActivateMode, strStartTime, strEndTime, strPhaseName, intGranularity, intTestRunDataType, booTestViewMode, intIntervalValue, intNumberOfPanels, strUserName, grpUnqKey, objTestRunDataType);
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getRequestedTimeBasedTestRunData", "", "", "Exception - ", e);
    }
    return null;
  }
  
  public static Object getBaselineTestRunData(Vector vecData)
  {
    try
    {
      long lngStartTime = System.currentTimeMillis();
      int intTestRunNum = Integer.parseInt(vecData.get(1).toString());
      ReportData objReportData = new ReportData(intTestRunNum, true);
      int intGranularity = Integer.parseInt(vecData.get(2).toString());
      int intTestRunDataType = Integer.parseInt(vecData.get(3).toString());
      boolean booTestAutoActivateMode = Boolean.valueOf(vecData.get(4).toString());
      int intNumberOfPanels = Integer.parseInt(vecData.get(5).toString());
      String strUserName = vecData.get(6).toString();
      String strStartTime = vecData.get(7).toString();
      String strEndTime = vecData.get(8).toString();
      String strPhaseName = vecData.get(9).toString();
      String strIntervalValue = vecData.get(10).toString();
      boolean booTestViewMode = Boolean.valueOf(vecData.get(11).toString());
      ArrayList arrGrpIdGraphIdVectName = (ArrayList)vecData.get(12);
      TestRunDataType objTestRunDataType = (TestRunDataType)vecData.get(13);
      if(vecData.size() > 14)
      {
        DerivedDataDTO objDerivedDataDTO = (DerivedDataDTO)vecData.get(14);
        objReportData.setDerivedDataDTO(objDerivedDataDTO);
      }  
      Log.debugLogAlways(className, "getBaselineTestRunData", "", "", "numTestRun = " + intTestRunNum + ", granularity = " + intGranularity + 
              ", testRunDataType = " + intTestRunDataType + ", testAutoActivateMode = " + booTestAutoActivateMode + ", numberOfPanels = " + intNumberOfPanels + 
              ", userName = " + strUserName + ", startTime = " + strStartTime + ", endTime = " + strEndTime + ", phaseName = " + strPhaseName + 
              ", interval = " + strIntervalValue + ", testViewMode = " + booTestViewMode + ", arrGrpIdGraphIdVectName = " + arrGrpIdGraphIdVectName); 
      GraphNames objGraphNames = new GraphNames(intTestRunNum);
      TestRunData objTestRunData = objReportData.getTestRunData(intGranularity, intTestRunDataType, booTestAutoActivateMode, intNumberOfPanels, strUserName, objGraphNames, strStartTime, strEndTime, strPhaseName, strIntervalValue, booTestViewMode, TimeBasedDataUtils.convertArrayListToGraphUniqueKeyDTO(objGraphNames, arrGrpIdGraphIdVectName), objTestRunDataType);
      long lngEndTime = System.currentTimeMillis();
      objTestRunData.getTimeBasedTestRunDataByKey(objTestRunDataType.getHMapKey()).setTotalProcessingTime(lngStartTime, lngEndTime); 
      return objTestRunData;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getBaselineTestRunData", "", "", "Exception - ", e);
    }
    return null;
  }
  
  public static boolean collectionDataFile(Vector vector)
  {
    try
    { 
      Log.debugLogAlways(className, "collectionDataFile method", "", "", "");
      String fileName=vector.get(1).toString();
      String indexType=vector.get(2).toString();
      ArrayList array = (ArrayList)vector.get(3);
      String workPath = Config.getWorkPath()+"/"+"/webapps/related_graphs/";
      String desFile=workPath+fileName+".rcg";
      System.out.println("destFilePath :: ||"+desFile);
      File tmpFile =new File(desFile);
      if(!isInsideDir(new File(workPath), tmpFile))
        return false;
      System.out.println("tmpFile.exists() |||"+tmpFile.exists());
      if(!tmpFile.exists())
      {
        tmpFile.getParentFile().mkdirs();
      }
    
      FileOutputStream fstream = new FileOutputStream(tmpFile);
      
      BufferedOutputStream bufStream = new BufferedOutputStream(fstream);
      String header="INDEX_TYPE";
      bufStream.write(header.getBytes());
      bufStream.write(32);
      bufStream.write(indexType.getBytes());
      bufStream.write(10);
      for(int i=0;i<array.size();i++)
      {
        String line="GRAPH";
        bufStream.write(line.getBytes());
        bufStream.write(32);
        bufStream.write(array.get(i).toString().getBytes());
        bufStream.write(10);
      }
      bufStream.flush();
      bufStream.close();
      fstream.close();
      return true;
    }
    catch(Exception e)
    {
      e.printStackTrace();
      Log.stackTraceLog(className, "collectionDataFile", "", "", "Exception detail = ", e);
    }
    return false;
  }
  
  public  static ArrayList getListOfCollection()
  {
     ArrayList arrCollectionFile=null;
    try
    {
      Log.debugLogAlways(className, "getListOfCollection", "", "", "Method Called.");
      String workPath = Config.getWorkPath()+"/webapps/related_graphs/";
      File directory = new File(workPath);
      if (!directory.exists())
      {
        try
        {
          directory.mkdirs();
          rptUtilsBean.changeFilePerm(workPath, "netstorm", "netstorm", "777");
        }
        catch(Exception ex)
        {
          Log.errorLog(className, "getListOfCollection", "", "", "Error in creating directory " + workPath);
        }
      }
      File[] fList = directory.listFiles();
      arrCollectionFile=new ArrayList();
      if (fList != null)
      {
        for (int i = 0; i < fList.length; i++)
        {
          if (fList[i].isFile())
          {
            arrCollectionFile.add(fList[i].getName());
          }
        }
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getListOfCollection", "", "", "Exception detail = ", e);
    }
    return arrCollectionFile;
  }
  
   public  static ArrayList deleteCollection(String fileName)
  {
     ArrayList arrCollectionFile=null;
    try
    {
      Log.debugLogAlways(className, "deleteCollection", "", "", "Method Called.");
      String workPath = Config.getWorkPath()+"/webapps/related_graphs/";
      File directory = new File(workPath);
      String[] strFiles = directory.list();
      File[] fList = directory.listFiles();
      arrCollectionFile=new ArrayList();
      if (strFiles != null)
      {
        for (int i = 0; i < strFiles.length; i++)
        {
          if (fList[i].isFile())
          {
            if (strFiles[i].equals(fileName))
            {
                fList[i].delete();
            }
            else
            arrCollectionFile.add(fList[i].getName());
          }
        }
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "deleteCollection", "", "", "Exception detail = ", e);
    }
    return arrCollectionFile;
  }
   
  public  static ArrayList getCollectionGraphData(Vector vector)
  {
    ArrayList strLines=null;
    try
    {
      Log.debugLogAlways(className, "", "getCollectionGraphData", "", "Method method");
      String fileToOpen=vector.get(1).toString();
      String workPath = Config.getWorkPath()+"//webapps/related_graphs/"+fileToOpen;
      File tmpFile =new File(workPath);
      if(tmpFile.exists() && isInsideDir(new File(Config.getWorkPath()+"/webapps/related_graphs"), tmpFile))
      {
        if(tmpFile.exists())
        {
          BufferedReader reader=new BufferedReader(new FileReader(tmpFile));
          String line="";
          strLines=new ArrayList();
          while((line=reader.readLine())!=null)
          {
             try
            {
              if(line==null||line.length()==0)
              {
                Log.errorLog(className, "getCollectionGraphData", "", "", "strData - " + line);
              }
              else
              {
                String strMsg[] = line.split(" ");
                if(strMsg.length>1)
                {
                  strLines.add(strMsg[1]);
                }
              }
            }
            catch(Exception e)
            {
              Log.errorLog(className, "getCollectionGraphData", "", "", "Exception - " + e);
            }
          }
          reader.close();
        }
        
      }
      else
      {
        return null;
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getCollectionGraphData", "", "", "Exception detail = ", e);
    }
    return strLines;
  }
  
  public static HashMap getHistoryIcons(Vector vecReqObj)
  {
    HashMap hm1 = new HashMap();
    try
    {
      Log.debugLogAlways(className, "getHistoryIcons", "", "", "Method Called");
      String iconToGet[] = (String[])vecReqObj.get(1);
      String path = Config.getWorkPath() + vecReqObj.get(2).toString();
      Log.debugLogAlways(className, "getHistoryIcons", "", "", "path = " + path + "iconToGet[i] = " + iconToGet[0]);
      
      for(int i = 0; i < iconToGet.length; i++)
      {
        try
        {
          if(!isUnderWorkPath(new File(path + iconToGet[i])))
            throw new IOException(path + iconToGet[i] + " is outside the work directory");
          FileInputStream file_inputstream = new FileInputStream(new File(path + iconToGet[i]));
          byte[] bImage = new byte[file_inputstream.available()];
          file_inputstream.read(bImage);
          hm1.put(iconToGet[i], bImage);
          file_inputstream.close();
        }
        catch(Exception e)
        {
          hm1.put(iconToGet[i], new byte[0]);
          Log.errorLog(className,"getHistoryIcons", "", "", "Exception - " + e);
        }
      }
    }
    catch(Exception e)
    {
      Log.errorLog(className,"getHistoryIcons", "", "", "Exception - " + e);
    }
    return hm1;
  }

  public static Vector getMemLeakageData(Vector vecReqObj)
  {
    String command      = (String) vecReqObj.get(1);
    String strServerKey = (String) vecReqObj.get(2);
    
    String temp = Config.getWorkPath() + "/webapps/netstorm/temp";
    ServerCMD cmd = new ServerCMD(temp, command, 0, 0L);
    Vector vecServerKeys = new Vector ();
    vecServerKeys.add(strServerKey);
    Vector vecResult = new Vector();
    vecResult.add(new StringBuffer());
    ServerUtils.getInstance().runNsuServerCommand(vecServerKeys, vecResult, cmd);
    
    String strFileName = temp + "/server" + strServerKey + ".info";
    return rptUtilsBean.readFileInVector(strFileName);
  }
  
  public static Object isTestRunning(Vector vecReqObj)
  {
    try 
    {
       if(ModuleDebugLevel.testRunDataLog > 0)
       {
         Log.debugLogAlways(className, "isTestRunning", "", "", "vecReqObj = " + vecReqObj);
       }   
       int intTestRunNum = Integer.parseInt(vecReqObj.get(1).toString());
       return HarUtils.isTestIsOnline(intTestRunNum);
    }
    catch(Exception e)
    {
      Log.errorLog(className, "isTestRunning", "", "", "Exception - " + e);
      Log.stackTraceLog(className, "isTestRunning", "", "", "Exception - ", e);
    }
    return false;
  }
  
  public static HashMap<String, Integer> getProjSubProjPermissionMap(String strUserName, String strPrivileges, int intProjectId, String strSubProjectName)
  {
    String strKey = "";
    String strProjectSubProject = "";
    int userPermission = 0;
    long lngUserPermission = 0;
    HashMap<String, Integer> hmServerResultData = new HashMap<String, Integer>();
    try
    {
      ACLPrivileges objACLPrivileges = new ACLPrivileges(strUserName, intProjectId + "", strPrivileges);
      String path = "ScriptM";
      String feature = "Scripts";
      HashMap hsData = objACLPrivileges.getUserPermissionMap(path, feature, strSubProjectName);
      hsData = ((HashMap)hsData.get("data"));
    
      Set entrySet = hsData.keySet();
      Iterator itr = entrySet.iterator();
      
      while(itr.hasNext())
      {
        strKey = (String)itr.next();
        
        HashMap hm = (HashMap)hsData.get(strKey);
       
        Set setprojsubproj = hm.keySet();
        Iterator itrprojsubproj = setprojsubproj.iterator();
        while(itrprojsubproj.hasNext())
        {
          strProjectSubProject = (String)itrprojsubproj.next();
          lngUserPermission = 0;
          try{
          lngUserPermission = (Long)hm.get(strProjectSubProject);
          }
          catch(Exception e)
          {
            e.printStackTrace();
          }
          userPermission = Integer.parseInt(lngUserPermission + "");
          strProjectSubProject = strKey + "|" + strProjectSubProject;  
          hmServerResultData.put(strProjectSubProject, userPermission);   
         }
      }
    }
    catch(Exception e)
    {    
      e.printStackTrace();      
    }
    return hmServerResultData;
    
  }
  
  
   public static StringBuffer getGitPermission(String protocol, String host,int port, String username) {
    StringBuffer response = null;
    try{
    URL url = new URL(protocol+"://"+host+":"+port+"/DashboardServer/acl/capability/featurePerm?userName="+username+"&component=ProductUI&feature=Git%20Settings");
    System.out.println("url in servlet - "+url);
    HttpsRequestResolver.disableSslVerification();
    HttpURLConnection con = (HttpURLConnection) url.openConnection();
    con.setRequestMethod("GET");
    con.getResponseCode();
    BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
    response = new StringBuffer();
    String line;
     while ((line = in.readLine()) != null) {
            response.append(line);
        }
        in.close();
    }catch(Exception e){
        e.printStackTrace();
    }
    return response;
   }

  
  
  public static synchronized Object runCmdForGitOpertation(Vector vecReqObj , String serverIP)
  {
    
    Vector vecToReturnAllData = new Vector();
    Object GitCmdResult = null;
    try{
      Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", " runCmdForGitOpertation method called.");
      String command =vecReqObj.get(0).toString();
      String path =vecReqObj.get(1).toString();
      String msg =vecReqObj.get(2).toString();
      String url =vecReqObj.get(3).toString();
      String username=vecReqObj.get(4).toString();
      String productName=vecReqObj.get(5).toString();
      int gitPassType=(Integer)vecReqObj.get(6);
      String gitPass=vecReqObj.get(7).toString();
      String userName=username.split("\\+")[0];
      String dir_new="scripts";
    System.out.println("commit arguments - "+msg+", "+dir_new+", "+path+", "+userName+", "+productName+", "+gitPassType);
    if(command.equalsIgnoreCase("GIT Commit"))
    {
      GitExec.passType=gitPassType;
      GitExec.pass=GitExec.decryptEncryptPass(gitPass);
       GitCmdResult=new GitOperationHandler().commitFilesInGIT(msg,dir_new,path,userName,"scripts",url,productName);
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for commit result = "+GitCmdResult);
    }
    else if(command.equalsIgnoreCase("GIT Refresh"))
    {
        GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
        GitCmdResult=new GitOperationHandler().handleRefeshFromGIT(dir_new,userName,"scripts",url,productName);
          Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for refrsh result = "+GitCmdResult);
    }
    else if(command.equalsIgnoreCase("GIT LOG"))
    {
        GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for GIT LOG.");
        return new GitOperationHandler().getGIT_VersionLogs(path,url,userName,"scripts",productName);
    }
    else if(command.equalsIgnoreCase("GIT DIFF"))
    {
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for GIT DIFF.");
         GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
         return new GitOperationHandler().getGITdiff(path,url,userName,"scripts",productName);
    }
    else if(command.equalsIgnoreCase("GIT FILE"))
    {
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for GIT FILES.");
        GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
        return new GitOperationHandler().getGITModifyFiles(path,url,userName,"scripts",productName);
    }
    else if(command.equalsIgnoreCase("GIT REVERT"))
    {
       Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for GIT REVERT.");
       GitExec.passType=gitPassType;
      GitExec.pass=GitExec.decryptEncryptPass(gitPass);
      return new GitOperationHandler().getGITRevert(url,userName,"scripts",path,msg,productName);
    }
    else
    {
        GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
         GitCmdResult=new GitOperationHandler().handleCloneEventFromGIT(dir_new,url,userName);
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for clone result = "+GitCmdResult);
    }
    
   vecToReturnAllData.add(GitCmdResult);
   Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", " command result is = "+GitCmdResult);
 }
catch(Exception ex) {  Log.errorLog(className, "runCmdForGitOpertation", "", "", "Exception - " + ex);}
 return vecToReturnAllData;
}
  
   public static Object getNameEscapeValue(Vector vecReqObj)
   {
     try
     {
	Log.debugLogAlways(className, "getNameEscapeValue", "", "", "method called.");
        String escapeValue=Config.getValue("netstorm.scripts.nameValueEscapeChars");
        StringBuffer nameEscapeValue=new StringBuffer(escapeValue);
        Log.debugLogAlways(className, "getNameEscapeValue", "", "", "nameValueEscapeChars:"+nameEscapeValue);
	return nameEscapeValue;
     }
     catch(Exception e)
     {
       Log.errorLog(className, "getNameEscapeValue", "", "", "Exception - " + e);
     }
     return null;
   }
   
 public static Object  getEncodeFileForActionMenu(Vector vecReqObj)
 {
     try
     {
	Log.debugLogAlways(className, "getEncodeFileForActionMenu", "", "", "getEncodeFileForActionMenu method called.");
	Vector vecReturnedOutput=new Vector();
	ArrayList arrEncodeCmd_Name=(ArrayList)vecReqObj.get(1);
	String inputfilename=(String)arrEncodeCmd_Name.get(0);
	String outputfilename=(String)arrEncodeCmd_Name.get(1);
	if(outputfilename.equals("SAME AS INPUT"))
	 outputfilename=inputfilename;
	String column_name=(String)arrEncodeCmd_Name.get(2);
	if(column_name.equals("COMPLETE FILE"))
	 column_name="0";
	String delimerter=(String)arrEncodeCmd_Name.get(3);
	String timeStamp=(String)arrEncodeCmd_Name.get(4);
	boolean returnvalue=false;
	String encodecmd="nsu_encrypt";
	String args="-f "+rptUtilsBean.quoteArg(inputfilename)+" -c "+rptUtilsBean.quoteArg(column_name)+ " -d "+rptUtilsBean.quoteArg(delimerter)+" -o "+rptUtilsBean.quoteArg(outputfilename)+" -l "+rptUtilsBean.quoteArg(timeStamp);
	CmdExec encode=new CmdExec();
	
	Vector reltVec = encode.getResultByCommand(encodecmd,args, 1,"cavisson","cavisson");

			  for (int i = 0; i < reltVec.size(); i ++)
				Log.debugLogAlways(className, "getEncodeFileForActionMenu", "", "", i + "Message from CmdExec " + reltVec.get(i).toString());

			  Log.debugLogAlways(className, "getEncodeFileForActionMenu", "", "", "Vector Size :" + reltVec.size() + ":: Arguments :" +args);  
			  if(reltVec.size()>0 && (reltVec.get(reltVec.size()-1).toString()).startsWith("ERROR"))
			  {
				  returnvalue=false;
				  vecReturnedOutput.add(returnvalue);
				  String msg= reltVec.get(0).toString();
				  vecReturnedOutput.add(msg);
			 }
			 else
			 {
				 returnvalue=true;
				 vecReturnedOutput.add(returnvalue);
				 String msg="SUCCESS";
				 vecReturnedOutput.add(msg);
			 }
		
	Log.debugLogAlways(className, "getEncodeFileForActionMenu", "", "", "Column del:"+delimerter+"|Return value:"+returnvalue);
	return vecReturnedOutput;
    }
    catch(Exception ex) {  Log.errorLog(className, "getEncodeFileForActionMenu", "", "", "Exception Occurred- " + ex); }
	return null;
 }

  //Method is used to check whether column delimeter present or not in the mentioned line of the file
  public static boolean isColDelimiterAvailable(Vector vecParam)
  {
    int lineNumber = 0;

    String csvFile = "";

    Log.debugLogAlways(className, "isColDelimiterAvailable", "", "", "Method Started");

    String colDelim = "";

    try
    {
      boolean flag = false;
      csvFile = vecParam.get(1).toString();
      colDelim = vecParam.get(2).toString();
      lineNumber = Integer.parseInt(vecParam.get(3).toString());

      FileReader fileReader = new FileReader(csvFile);

      // Must wrap a FileReader in a BufferedReader.
      BufferedReader buffreader = new BufferedReader(fileReader);
      String s = "";
      int index = 1;
      while ((s = buffreader.readLine()) != null)
      {
        if (index == lineNumber)
        {
          Log.debugLogAlways(className, "isColDelimiterAvailable", "", "", "NO HIT ");
          if(s.contains(colDelim))
            flag = true;
          else
            flag = false;
        }
        index++;
      }
      buffreader.close();
      Log.debugLogAlways(className, "isColDelimiterAvailable", "", "", "Return Value " + flag + ": " + colDelim + ":" + lineNumber + ":" +csvFile);
      return flag;
    }catch (Exception e)
    {
      Log.errorLog(className, "isColDelimiterAvailable", "", "", "Exception Occurred- " + e);
    }
    return false;
  }

  public static boolean saveAllBreakPoints(Vector vecParam)
  {
    try
    {

      Log.debugLogAlways(className, "saveAllBreakPoints", "", "", "Method Started");

      boolean isAllSaved = true;
      HashMap<String, HashMap<String, ArrayList<Integer>>> finalBreakPoints = (HashMap<String, HashMap<String, ArrayList<Integer>>>) vecParam.get(1);

      Iterator itrBreakPoint = finalBreakPoints.keySet().iterator();

      while (itrBreakPoint.hasNext())
      {
        String proSubProScriptName = itrBreakPoint.next().toString();

        if (!saveBreakPoint(proSubProScriptName, finalBreakPoints.get(proSubProScriptName)))
        {
          Log.debugLogAlways(className, "saveAllBreakPoints", "", "", "Failed in save BreakPoint proSubProScriptName -" + proSubProScriptName);
          isAllSaved = false;
        }
      }
      Log.debugLogAlways(className, "saveAllBreakPoints", "", "", "isAllSaved BreakPoints " + isAllSaved);
      return isAllSaved;
    } catch (Exception e)
    {
      Log.errorLog(className, "saveAllBreakPoints", "", "", "Exception Occurred- " + e);
    }
    return false;
  }

  public static boolean saveBreakPoint(String proSubProScriptName, HashMap<String, ArrayList<Integer>> breakPointInfo)
  {
    try
    {
      Log.debugLogAlways(className, "saveBreakPoint", "", "", "Method Started");

        StringBuilder data = new StringBuilder();
        String reposiotoryPath = Config.getWorkPath();

        String scriptFilePath = reposiotoryPath + "/" + proSubProScriptName + "/.BreakPoint.dat";
        //Check whether path is right or not
        Log.debugLogAlways(className, "saveBreakPoint", "", "", "Method Started Destination File Path " + scriptFilePath);

        File targetFile = new File(scriptFilePath);
        if (!targetFile.exists())
          targetFile.createNewFile();

        //Script names whose breakpoints are to be saved
        Set scriptNames = breakPointInfo.keySet();

        //Create object of breader class
        BufferedReader breader = new BufferedReader(new FileReader(targetFile));
        String line = null;
        String scriptName = null;

        String[] scriptNameParams;
        while ((line = breader.readLine()) != null)
        {
          //If line is not blank i.e. expression is not blank
          if (!line.equals(""))
          {
            //Split it into parameters
            scriptNameParams = line.split(":", 2);
            scriptName = scriptNameParams[0];
            //Replace the existing record of the script
            if (scriptNames.contains(scriptName))
            {
              data.append(scriptName + ":" + breakPointInfo.get(scriptName) + "\n");
              scriptNames.remove(scriptName);
            } else
            {
              //Write line as it is
              data.append(line + "\n");
            }
          }
        }

        //Write New record
        if (!scriptNames.isEmpty())
        {
          for(Object scriptNameObject : scriptNames)
          {
            scriptName = scriptNameObject.toString();
            File scriptFile = new File(reposiotoryPath + "/" + proSubProScriptName + "/" + scriptName);

            if (scriptFile.exists())
            {
              data.append(scriptName + ":" + breakPointInfo.get(scriptName) + "\n");
            }
          }
        }

        //Close the file
        breader.close();
        BufferedWriter write = new BufferedWriter(new FileWriter(targetFile));

        Log.debugLogAlways(className, "saveBreakPoint", "", "", "Breakpoint.dat data -" + data.toString());

        write.append(data);

        //Close the write
        write.close();
        return true;
    } catch (Exception e)
    {
      Log.errorLog(className, "saveBreakPoint", "", "", "Exception Occurred- " + e);
    }

    return false;
  }

  public static boolean writeAutoCorrelateFileForRevertOperation(Vector<String> vecParam)
  {
    Log.debugLogAlways(className, "writeAutoCorrelateFileForRevertOperation", "", "", "Method Started");
    BufferedReader breader = null;
    BufferedWriter bwriter = null;
    try
    {
      StringBuffer data = new StringBuffer();
      String proSubProScriptName = vecParam.get(1);
      String changedStringDetails = vecParam.get(2);
      String[] updatedStringDetails = new String[0];

      if(changedStringDetails.indexOf(":") != -1)
      {
        updatedStringDetails = changedStringDetails.split(":");
      }

      String revertContent = System.getenv("NS_WDIR") + "/" + proSubProScriptName + "/.autoCorrelateRevert";

      File revertContentFile = new File(revertContent);
      if (!revertContentFile.exists())
        revertContentFile.createNewFile();

      breader = new BufferedReader(new FileReader(revertContentFile));

      String strLine = null;
      String[] param;
      String parameterName = null;
      boolean isAvailable = false;
      while ((strLine = breader.readLine()) != null)
      {
        if(strLine.indexOf(":") != -1 && !strLine.equals("") && !strLine.startsWith("#"))
        {
          param = strLine.split(":");
          parameterName = param[0];
          if(parameterName.equals(updatedStringDetails[0]))
          {
            //Check for the string name
            if(param[1].equals(updatedStringDetails[1]))
            {
              data.append(updatedStringDetails[0] + ":" + updatedStringDetails[1] + ":" + updatedStringDetails[2] + System.lineSeparator());
              isAvailable = true;
            }else
              data.append(strLine + System.lineSeparator());
          }else
            data.append(strLine + System.lineSeparator());
        }else
          data.append(strLine + System.lineSeparator());
      }
      if(!isAvailable)
      {
        String autoCorrelatedLine = updatedStringDetails[0] + ":" + updatedStringDetails[1] + ":" + updatedStringDetails[2];
        Log.debugLogAlways(className, "writeAutoCorrelateFileForRevertOperation", "", "", "Append new line to existing file  - " + autoCorrelatedLine);
        data.append(autoCorrelatedLine + System.lineSeparator());
      }

      bwriter = new BufferedWriter(new FileWriter(revertContent));

      bwriter.write(data.toString());

      return true;
    }catch (Exception e)
    {
      Log.errorLog(className, "writeAutoCorrelateFileForRevertOperation", "", "", "Exception Occurred - " + e);
    }finally
    {
      try
      {
        if (breader != null)
          breader.close();
        if (bwriter != null)
        {
          bwriter.flush();
          bwriter.close();
        }
      }catch (Exception e)
      {
        Log.errorLog(className, "writeAutoCorrelateFileForRevertOperation", "", "", "Exception Occurred in finally block - " + e);
      }
    }
    return false;
  }

  public static Object getAutoCorrelatedString(Vector vecParam)
  {
    BufferedReader breader = null;
    StringBuffer correlatedString = new StringBuffer("");
    try
    {
      String proSubProScriptName = vecParam.get(1).toString();
      String changedStringDetails = vecParam.get(2).toString();
      String[] updatedStringDetails = new String[0];

      if(changedStringDetails.indexOf(":") != -1)
        updatedStringDetails = changedStringDetails.split(":");

      String revertContent = System.getenv("NS_WDIR") + "/" + proSubProScriptName + "/.autoCorrelateRevert";

      File revertContentFile = new File(revertContent);

      String strLine = "";
      String[] param;
      String parameterName = "";
      String orginalString = "";
      boolean isParameterAvailable = false;

      if(!revertContentFile.exists())
      {
        correlatedString.append("Error| Original string is not found for parameter - "+ updatedStringDetails[2]);
        return correlatedString;
      }

      breader = new BufferedReader(new FileReader(revertContentFile));

      while ((strLine = breader.readLine()) != null)
      {
        if(strLine.indexOf(":") != -1 && !strLine.equals("") && !strLine.startsWith("#"))
        {
          param = strLine.split(":");
          parameterName = param[0];

          orginalString = "{" + param[1] + "}";

          if(parameterName.equals(updatedStringDetails[0]) && orginalString.equals(updatedStringDetails[1]))
          {
            correlatedString.append(param[2]);
            isParameterAvailable = true;
            break;
          }
        }
      }
      if(!isParameterAvailable)
      {
        correlatedString.append("Error| Original string is not found for parameter - "+ updatedStringDetails[2]);
      }
    } catch (Exception e)
    {
      Log.errorLog(className, "getAutoCorrelatedString", "", "", "Exception Occurred - " + e);
    }finally
    {
      try
      {
        if (breader != null)
          breader.close();
      }catch (Exception e)
      {
        Log.errorLog(className, "getAutoCorrelatedString", "", "", "Exception Occurred in finally block - " + e);
      }
    }
    return correlatedString;
  }
  public static String[] getScriptMainParam(JSONObject userProfileDetails, String proSubProScriptName)
  {
    String[] values = new String[35];
    String isDebug = Config.getValue("debugFlag");
    if(isDebug.equals(""))
    {
      isDebug = "off";
    }
    values[0] = isDebug;
    
    String enableFirefox = Config.getValue("enableFirefox");
    if(enableFirefox.equals(""))
    {
      enableFirefox = "false";  //default flag kept as off.
    }
    values[1] = enableFirefox;
    
    String pageSplitLimit  = Config.getValue("pageSplitLimit");
    if (pageSplitLimit.equals(""))
      pageSplitLimit = "0";

    values[2] = pageSplitLimit;

    //proSubProScriptName
      values[3] = proSubProScriptName;

    //Db Parent Id
    values[4] = "undefined";
    //Default Role---undefined
    values[5] = "undefined";

    //Role---TR or Normal
    String role = "User";
    values[6] = role;
    String NS_ACCESS_PATH = Config.getValue("NETSTORM_ACCESS_PATH");
    if(NS_ACCESS_PATH.equals(""))
      NS_ACCESS_PATH = "/home";

    values[7] = NS_ACCESS_PATH;
    String mode = Config.getValue("netstorm.script.proxyServer.http");
    if (mode.equals(""))
      mode = "NA";

    values[8] = mode;
    mode = Config.getValue("netstorm.script.proxyServer.https");
    if (mode.equals(""))
      mode = "NA";

    values[9] = mode;
    mode = Config.getValue("netstorm.script.proxyServer.http.authentication");
    if (mode.equals(""))
      mode = "NA";

    values[10] = mode;
    mode = Config.getValue("netstorm.script.proxyServer.https.authentication");
    if (mode.equals(""))
      mode = "NA";

    values[11] = mode;
    mode = Config.getValue("netstorm.script.useNSBrowser");
    if (mode.equals(""))
      mode = "NA";

    values[12] = mode;
    values[13] = "NA";
    //off
    mode = Config.getValue("netstorm.script.debugMode");
    if (mode.equals(""))
      mode = "off";

    values[14] = mode;
    //DumpMode --- 1
    mode = Config.getValue("netstorm.script.dumpMode");
    if (mode.equals(""))
      mode = "1";

    values[15] = mode;
    //ProxyServerException
    mode = Config.getValue("netstorm.script.proxyServer.exception");
    if (mode.equals(""))
      mode = "NA";

    values[16] = mode;
    values[17] = Config.getValue("netstorm.scripts.showRegistrationsSpecs").equals("") ? "NA" :  Config.getValue("netstorm.scripts.showRegistrationsSpecs");
    
    String tool="NS";
    CmdExec objCmdExec=null;
    Vector vecOutput = new Vector();
    boolean executeFlag = false;
    objCmdExec = new CmdExec();
    vecOutput  = objCmdExec.getResultByCommand("nsi_show_config","-s", 0, proSubProScriptName, null);
    if(vecOutput != null)
    {
      vecOutput.elementAt(0).toString().trim();
    }
    
    //Tool
    values[18] = tool;
    //Workpath
    
    values[19] = "work";
    String strMessage = "None";
    String command = "nsu_get_version";
                                    
    objCmdExec = new CmdExec();
    vecOutput  = objCmdExec.getResultByCommand(command,"",0, proSubProScriptName, "netstorm");
    executeFlag  = objCmdExec.getResultByCommand(vecOutput, command,"",0, proSubProScriptName, "netstorm");
    strMessage = vecOutput.elementAt(0).toString();
    if(executeFlag)
    {
      if(strMessage.startsWith("NetStorm:Version "))
        strMessage = strMessage.substring(17);
    }else
    {
      strMessage = "Not Available";
    }
    
    //NS Version 
    values[20] = strMessage;
    values[21] = Config.getValue("netstorm.script.downloadresources").equals("") ? "0" : Config.getValue("netstorm.script.downloadresources");
    //Global Key
    values[22] = "NA";

    String acl = "Standard";
    String tempACL  = (String)userProfileDetails.get("acl");
    if(tempACL.equals("7"))
    {
      acl = "Admin";
    }

    values[23] = acl;
    String isTR = "0";
    if(role.startsWith("TR"))
    {
      isTR = rptUtilsBean.isTestRunInProjSubProjFormat(role) + "";
    }
    values[24] = isTR;
    //Pass Product Key
    String prodKey = (String)userProfileDetails.get("productKey");
    values[25] = prodKey;

    //version control enabled is true than value is '1'
    String git_flag = "off";
    try
    {
      Properties vcProps = new Properties();
      String gitConfigFileLoc = TestAssetUtility.getGitConfigPath(proSubProScriptName);
      InputStream input = new FileInputStream(gitConfigFileLoc);
      vcProps.load(input);
      input.close();
      if(vcProps.getProperty("VERSION_CONTROL")!= null && vcProps.getProperty("VERSION_CONTROL").trim().equals("1"))
        git_flag  = "on";
    } catch (Exception e)
    {
      e.printStackTrace();
    }

    values[26] = git_flag;
    values[27] = Config.getValue("netstorm.nettest.config").equals("") ? "off" : Config.getValue("netstorm.nettest.config");
    values[28] = Config.getValue("netstorm.script.tabcount").equals("") ? "50" : Config.getValue("netstorm.script.tabcount");
    String sshPacketForward = "off";
    values[29] = sshPacketForward;
    String arrowRefreshTime  = "0";
    values[30] = arrowRefreshTime;
    String ntts_IP = "NA";
    values[31] = ntts_IP;
        
    //NO, means security enable mode is off
    String secured = Config.getValue("securityEnableMode");
    if(secured == null || secured.equals(""))
    {
      secured = "0";
    }
    values[32] = secured;
    
    //script type
    String scriptType = Config.getValue("netstorm.script.type");
    if(scriptType == null || scriptType.equals(""))
    {
      scriptType = "c";
    }
    values[33] = scriptType;
    
    //NS-Browser version
    String nsBrowserVersion = Config.getValue("nsBrowser.version");
    if(nsBrowserVersion == null || nsBrowserVersion.equals(""))
    {
      nsBrowserVersion = "true";
    }
    values[34] = nsBrowserVersion;
    
    return values;
  }

  public static JSONObject getDataFromRest( String targetUrl, String userName, String proKey)
  {
    HttpURLConnection connection = null;
    OutputStream os = null;
    BufferedReader br = null;
    try
    {
      URL url = new URL(targetUrl);

      trustManager();//set up TLS with the platform trust store

      connection = (HttpURLConnection)url.openConnection();
      connection.setRequestMethod("POST");
      //Set the content-type to extract data
      connection.setRequestProperty("Content-Type","application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
      connection.setRequestProperty("Accept","application/json");

      JSONObject jsonObject = new JSONObject();
      //Pass userName and key
      jsonObject .put("user", userName);
      jsonObject.put("token", proKey);

      connection.setDoOutput(true);//Set this true, if user want to send data on server

      //get the output stream of connection to write the output
      //this output stream is user for sending data in the form of request body to the specified server.
      os = connection.getOutputStream();
      byte[] input = jsonObject.toString().getBytes("utf-8");
      os.write(input,0,input.length);

      //Read the data
      br = new BufferedReader(new InputStreamReader(connection.getInputStream(),"utf-8"));
      StringBuilder response = new StringBuilder();
      String responseLine = null;
      while ((responseLine = br.readLine()) != null)
      {
        response.append(responseLine.trim());
      }

      JSONParser parser = new JSONParser();
      //Parse to the JSONObject
      return (JSONObject) parser.parse(response.toString());
    }catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }finally
    {
      try
      {
        if (os != null)
          os.close();
        if (br != null)
          br.close();
      }catch (IOException ioe)
      {
        ioe.printStackTrace();
      }
    }
  }

  public static String[] getParamArr(String netstormAccessURL, String userName, String proKey)
  {
    try
    {
      boolean isOktaEnabled = Config.getValue("netstorm.execution.sso.isEnabled").equals("1");
      JSONObject userProfileDetails = null;
      if(!isOktaEnabled || netstormAccessURL.contains("ProductUI"))
      {
        URL ul = new URL(netstormAccessURL);
        String baseURL = ul.getProtocol() + "://" + ul.getHost() + "/";
        //If port is present
        if(ul.getPort() != -1)
        {
          baseURL = ul.getProtocol() + "://" + ul.getHost() + ":" + ul.getPort() + "/";
        }
        if(!baseURL.endsWith("/"))
          baseURL = baseURL + "/";

        String targetURL = baseURL + "DashboardServer/acl/user/authenticateUser?productKey=" + userName + "&userName=" + userName + "&isRequestFrmLogin=true" ;
        //Get the data from rest
        userProfileDetails = getDataFromRest(targetURL, userName, proKey);
        String authStatus = (String)userProfileDetails.get("status");
        long statusCode = -1;

        //Check whether key present or not
        if(userProfileDetails.containsKey("statusCode"))
          statusCode =(long)userProfileDetails.get("statusCode");

        //Check for fail and used name is netstorm get the user profile details
        if(authStatus.equals("Fail") && statusCode == 115)
        {
          //Could not connect to postgres server :connection refused
          return(new String[]{"Could not connect to postgres server :connection refused"});
        }
        else if(authStatus.equals("Fail") && statusCode != 116)
        {
          //Invalid User name or Password
          return(new String[]{"Invalid User name or Password"});
        }
      } else
      {
        Vector vecOutput = new Vector();

        try
        {
          URL ul = new URL(Config.getValue("netstorm.execution.sso.url"));
          String baseURL = ul.getProtocol() + "://" + ul.getHost() + "/";
          //If port is present
          if(ul.getPort() != -1)
            baseURL = ul.getProtocol() + "://" + ul.getHost() + ":" + ul.getPort() + "/";

          List<String> cmdList = new ArrayList<String>();
          cmdList.add(rptUtilsBean.quoteArg(userName));
          cmdList.add(rptUtilsBean.quoteArg(proKey));
          cmdList.add(rptUtilsBean.quoteArg(baseURL));
          // Verify user exists in OKTA
          CmdExec cmdExec = new CmdExec();
          vecOutput = cmdExec.getResultByCommand("ns_verify_okta_user", String.join(" ",cmdList), 0, "root", null);

          if(vecOutput == null || (vecOutput.size() <= 0) || !vecOutput.get(0).toString().trim().equals("Verified"))
          {
            Log.stackTraceLog(className, "getParamArr", "", "", "Exception while verifying - " + vecOutput, new Exception());
            return new String[]{"Invalid User name or Password"};
          }

          userProfileDetails = new JSONObject();
          // The user has ACL 4 (Standard)
          userProfileDetails.put("acl", "4");
          userProfileDetails.put("productKey", "");
        }catch (Exception e)
        {
          Log.stackTraceLog(className, "getParamArr", "", "","Exception while verifying -" , e);
          return new String[]{"Invalid User name or Password"};
        }
      }

      return getScriptMainParam(userProfileDetails, userName);

    }catch (Exception exception)
    {
      Log.stackTraceLog(className, "getParamArr", "", "", "Exception in getParamArr -", exception);
    }
    return new String[]{" Exception occured while user authenticating. ERROR"};
  }

  // This method is used for setting up TLS towards a server
  public static void trustManager()
  {
    try
    {
      //NOTE: Before establishing the connection, call this primary function
      //Use the platform's default trust managers and host name verification
      SSLContext sc = SSLContext.getInstance("SSL");
      sc.init(null, null, new SecureRandom());
      HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }catch (Exception e){e.printStackTrace();}
  }

  public static boolean setDefaultRunLogic(Vector vecParam)
  {
    String srcFileName = Config.getWorkPath() +"/"+ vecParam.get(1);
    String dstFileName = Config.getWorkPath()+"/"+ vecParam.get(2);
    File file = new File(srcFileName);
    String defaultPath = file.getParent()+"/Default";
    File defaultDir = new File(defaultPath);

    if(!defaultDir.exists())  // create copy of run logic as backup
    {
      CmdExec cmdExecObj = new CmdExec();
      cmdExecObj.getResultByCommand("cp", "-r "+dstFileName+" "+defaultDir.getAbsolutePath(), 1, "root", null);
    }

    File file1 = new File(dstFileName);
    File file2=new File(dstFileName+"_bkp");
    file1.renameTo(file2); // Backup logic

    try {
      Path newFileName=Paths.get(dstFileName);
      Path origFileName=Paths.get(srcFileName); // Make new hard link for default logic.
      Files.createLink(newFileName, origFileName);
    } catch (Exception e) {
      file2.renameTo(file1);
      Log.errorLog(className,"setDefaultRunLogic","","","Exception Occurred in while ceating hard link " + e );
      return false;
    }	
    file2.delete();	  // No need of old logic. So, removing it.
    return true;
  }

  public static StringBuffer getActiveProfile(Vector vecParam)
  {
    StringBuffer sBPro = new StringBuffer();
    try
    {
      sBPro.append(TestAssetUtility.getActiveWorkProfile(vecParam.get(1).toString()));
    }catch (Exception e)
    {
      Log.errorLog(className, "getActiveProfile", "", "", "Exception Occurred in getting active profile " + e);
    }
    return sBPro;
  }

// Checks whether version control is enabled in git configuration
  public static Object getGitConfig(Vector param)
  {
    String flag = "off";
    StringBuffer sB = new StringBuffer();
    try
    {
      String projName 		= 	(String)param.get(1);
      String subProjName 		= 	(String)param.get(2);
      Properties vcProps = new Properties();
      String gitConfigFileLoc = TestAssetUtility.getGitConfigPath(projName, subProjName );
      InputStream input = new FileInputStream(gitConfigFileLoc);
      vcProps.load(input);
      input.close();
      if(vcProps.getProperty("VERSION_CONTROL")!= null && vcProps.getProperty("VERSION_CONTROL").trim().equals("1"))
        flag = "on";
    }catch (Exception e)
    {
      Log.stackTraceLog(className, "getGitConfig", "", "", "Exception - "+ e.getMessage(), e);
    }
    sB.append(flag);
    return sB;
  }
}
