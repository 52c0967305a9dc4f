package prineRo;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import pac1.Bean.CheckProfileDTO;
import pac1.Bean.CheckProfileManagemenet;
import pac1.Bean.CmdExec;
import pac1.Bean.Config;
import pac1.Bean.FileDataDto;
import pac1.Bean.GDFBean;
import pac1.Bean.GdfDTO;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.ImportAccessLogData;
import pac1.Bean.ImportApacheLogSettingDTO;
import pac1.Bean.ImportExternalCSVFileData;
import pac1.Bean.KryoCompression;
import pac1.Bean.Log;
import pac1.Bean.ReportData;
import pac1.Bean.ScriptFlowUtils;
import pac1.Bean.rptUtilsBean;

public class OperateServlet {
	private static String className = "OperateServlet";
	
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
			String expStr = new String("Can not get GraphNames");
			Log.stackTraceLog(className, "getGraphName", "", "", "Exception in getGraphName() -", ex);
			return expStr;
		}
	}
	
	public static byte[] getImageByteArray(String imagePath){
		try{
			 Log.debugLog(className, "getImageByteArray", "", "", "Method Started");
			 FileInputStream is = null;
			 int ch;
			 byte res[];
			 is =new FileInputStream(imagePath);
	         ByteArrayOutputStream baos = new ByteArrayOutputStream();
	         while((ch=is.read())!=-1){
	           baos.write(ch);
	         }
	         res = baos.toByteArray();
	         return res;
		}catch(Exception ex){
			String expStr = new String("Can not get byteArray of image");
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
			String expStr = new String("Can not get GraphNames Information.");
			Log.stackTraceLog(className, "getTestRunGDFAndPDF", "", "", "Exception in getTestRunGDFAndPDF() -", ex);
			return expStr;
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
		BufferedReader brAlterFile = null;
		try{		
			if(f.exists()){
				// An empty alert file falls back to its previous copy
				if((f.length() == 0) && 	((new File(fileName+".prev")).exists()) ) {
					fileName = fileName+".prev";
				}
		 		brAlterFile = new BufferedReader(new FileReader(fileName));
		 		String line = null;
		 		while((line = brAlterFile.readLine())!=null){
		 			if(line.trim().equals("")) {
		 				continue;
		 			}
		 			alertMsg.append(line+"\n");
		 		}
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
			prop.load(new FileReader(userDir+"/"+name+"/.Main"));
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
			String expStr = new String("Error in creating zip file on server.");
			Log.stackTraceLog(className, "createZipFileOnServer", "", "", "Exception in createZipFileOnServer() -", ex);
			closeOperation(out, in);
			valueObj.add(expStr);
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
		ScriptFlowUtils scritpUtils = new ScriptFlowUtils(vParams.get(1)+"",vParams.get(2)+"", vParams.get(3)+"", vParams.get(4)+"", vParams.get(5)+"", "", "", failureReason, false);
		ArrayList<Vector<String>> objects = new ArrayList<Vector<String>>();
		objects.add(scritpUtils.getTransListFromFlow(vParams.get(4)+"", vParams.get(2)+"/"+vParams.get(3), vParams.get(5)+""));	
		objects.add(scritpUtils.getPageListFromFlow((vParams.get(4)+""), vParams.get(2)+"/"+vParams.get(3), vParams.get(5)+"", false));
		return objects;
	}
	
	public static HashMap<String, Vector<String>> getPageslistBasedOnFlow(Vector vParams){
		HashMap<String,Vector<String>> data = new HashMap<String,Vector<String>>();
		try{
			Vector<String> flowLists = (Vector<String>)vParams.get(4);
			for(int i=0;i<flowLists.size();i++){
				StringBuffer failureReason = new StringBuffer();
				String flowName = flowLists.get(i);
				ScriptFlowUtils scritpUtils = new ScriptFlowUtils(vParams.get(1)+"",vParams.get(2)+"", vParams.get(3)+"", vParams.get(4)+"", flowName, "", "", failureReason, false);
				data.put(flowName, scritpUtils.getPageListFromFlow((vParams.get(4)+""), vParams.get(2)+"/"+vParams.get(3), flowName, false));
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
			byte[] resultToBeReturned	 = (byte[])vInParams.get(1);
			FileDataDto fileDataDto = (FileDataDto)new KryoCompression().deSerializeFileDataDTO(resultToBeReturned);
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
		byte[] resultToBeReturned	 = new byte[0];		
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
	 		String netstromPath = vParams.get(3).toString();
	 		String id = vParams.get(4).toString();
	 		String testRun = vParams.get(5).toString();
	 		return new CheckProfileManagemenet().saveCheckProfile(profileName, cpfDto, netstromPath, id, testRun);
		}catch(Exception ex){
	 		Log.errorLog(className, "saveCheckProfile", "", "", "Exception -"+ex);
			return false;
		}
	}
	
	public static Object ImportCSVData(Vector vParams){
		Log.debugLog(className, "ImportCSVData", "", "", "Method Started");
		try{
			double[][] resData = null;
			if(vParams == null)
				return false;
			double[][] totalData = (double[][])vParams.get(1);	
			int nvm = Integer.parseInt(vParams.get(2).toString());
			ArrayList<Double> xaxis = (ArrayList<Double>)vParams.get(3);	
			int importCsvSequence = Integer.parseInt(vParams.get(4).toString());
			ImportExternalCSVFileData importExternalCSVFileData = new ImportExternalCSVFileData(importCsvSequence);
			resData = importExternalCSVFileData.importCSVData(nvm, xaxis, totalData);
			return resData;
		}catch(Exception ex){
			String expStr = new String("Error in getting csv data. Please see error log.");
			Log.stackTraceLog(className, "ImportCSVData", "", "", "Exception in getting csv data -", ex);
			return expStr;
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
			String expStr = new String("Error in creating external monitor GDF.");
			Log.stackTraceLog(className, "createExternalMonitorGDF", "", "", "Exception -", ex);
			arr.add(expStr);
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
			String expStr = new String("Error in geting GDF data.");
			Log.stackTraceLog(className, "getGDFData", "", "", "Exception -", ex);
			return expStr;
		}
	}
	
	public static Object ImportApacheLogData(Vector vParams){
		Log.debugLog(className, "ImportApacheLogData", "", "", "Method Started");
		try{
			double[][] resData = null;
			if(vParams == null)
				return false;
			double[][] totalData = (double[][])vParams.get(1);	
			ArrayList<String> headerList = (ArrayList<String>)vParams.get(2);	
			int importCsvSequence = Integer.parseInt(vParams.get(3).toString());
			boolean isStadered = Boolean.parseBoolean(vParams.get(4).toString());
			ImportExternalCSVFileData importExternalCSVFileData = new ImportExternalCSVFileData(importCsvSequence);
			return importExternalCSVFileData.importApacheAccessLogData(totalData, headerList, isStadered);
		}catch(Exception ex){
			String expStr = new String("Error in getting apache log data. Please see error log.");
			Log.stackTraceLog(className, "ImportApacheLogData", "", "", "Exception in getting apache log data. -", ex);
			return expStr;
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
				boolean isStadered = apacheLogSettingDTO.getStanderd();
				arr.remove(arr.size()-1);
				ArrayList headerList = (ArrayList)arr.get(arr.size()-1);
				arr.remove(arr.size()-1);
				new ImportExternalCSVFileData(importCsvSequence).importApacheAccessLogData(totalData, headerList, isStadered);
			}
			return arr;
		}catch(Exception ex){
			String expStr = new String("Error in getting apache log data. Please see error log.");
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
			return true;	
		}
		return true;
	}
	
	public static Object readCompressedFile(Vector vParams){
		Log.debugLogAlways(className, "readCompressedFile", "", "","Method Started.");
		boolean isPartial	 	= false;
		Vector vInParams = vParams;
		String fileName 	= vInParams.elementAt(1).toString();
		String oldFileName 	= fileName;
		byte[] fileDataArr 	= new byte[0];
		byte[] resultToBeReturned	 = new byte[0];		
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
		resultToBeReturned = new KryoCompression().serializeDTOObjectWithKryo(fileDataDto);
		return resultToBeReturned;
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

}
