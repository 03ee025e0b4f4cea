(function () {
    // marks the page, so that the exclude keyword stops a second injection
    if (document.body && document.body.className.indexOf('cover-replace') < 0) {
        document.body.className += ' cover-replace';
    }
})();
