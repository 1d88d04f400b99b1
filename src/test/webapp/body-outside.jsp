<%@ taglib uri="http://cj.com/fieldset" prefix="fs" %>
<fs:dataBody>Lost</fs:dataBody>
