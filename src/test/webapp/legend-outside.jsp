<%@ taglib uri="http://cj.com/fieldset" prefix="fs" %>
<fs:legend>Lost</fs:legend>
