/*
 * Stand-in for the MDOC upload server, used instead of the real service. It publishes the
 * program's own upload contract (IMdocUploadService) as a JAX-WS endpoint on 127.0.0.1, checks the
 * UserName and Password headers against its settings and stores each document it receives (an
 * MTOM attachment) in its folder, answering Status OK, or ERROR with ERROR_AUTHENTICATION_FAIL.
 * Usage: java -cp target/classes:<dependencies> stubs/upload/UploadStandIn.java [settings] (see stubs/upload/upload)
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Properties;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.MTOM;

import com.sun.net.httpserver.HttpServer;

import lt.meltelix.eformfiller.dsc.ws.IMdocUploadService;
import lt.meltelix.eformfiller.dsc.ws.UploadFile;
import lt.meltelix.eformfiller.dsc.ws.UploadFileResponse;

@MTOM
@WebService(endpointInterface = "lt.meltelix.eformfiller.dsc.ws.IMdocUploadService", targetNamespace = "urn:stand-in:mdoc-upload:",
        serviceName = "MdocUploadService", portName = "BasicHttpBinding_IMdocUploadService")
public final class UploadStandIn implements IMdocUploadService {

    private final Properties settings;
    private final File folder;
    private HttpServer server;

    public UploadStandIn(Properties settings) {
        this.settings = settings;
        this.folder = new File(settings.getProperty("folder", "received"));
    }

    /** Starts listening on 127.0.0.1 (port 0 takes a free one) and returns the service address. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(settings.getProperty("port", "8089"))), 0);
        Endpoint.create(this).publish(server.createContext("/MdocUploadService.svc"));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/MdocUploadService.svc";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public UploadFileResponse uploadFile(UploadFile parameters, String userName, String password, String fileName, String language) {
        UploadFileResponse response = new UploadFileResponse();
        if (!settings.getProperty("user").equals(userName) || !settings.getProperty("password").equals(password)) {
            response.setStatus("ERROR");
            response.setErrorCode("ERROR_AUTHENTICATION_FAIL");
            response.setErrorMessage("lt".equals(language) ? "Neteisingas vartotojo vardas arba slaptažodis." : "Wrong user name or password.");
            System.out.println("refused " + userName);
            return response;
        }
        try (InputStream in = parameters.getDocument().getInputStream()) {
            folder.mkdirs();
            File file = new File(folder, "upload-" + System.currentTimeMillis() + ".adoc");
            Files.copy(in, file.toPath());
            System.out.println("stored " + file + " (" + file.length() + " bytes) from " + userName + ", language " + language);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        response.setStatus("OK");
        return response;
    }

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : "stubs/upload/upload.properties")) {
            settings.load(in);
        }
        System.out.println("upload stand-in at " + new UploadStandIn(settings).start());
    }
}
