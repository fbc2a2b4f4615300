// Stand-in for the club's news API, which can't be had here: GET /notifications from news.json.
const http = require('http');
const news = require('./news.json');

http.createServer((req, res) => {
  const q = new URL(req.url, 'http://localhost').searchParams;
  const teams = (q.get('teams') || '').split(',').filter(Boolean);
  const data = news
    .filter(n => n.idClub === Number(q.get('idClub')) && (!teams.length || teams.includes(n.team)))
    .sort((a, b) => b.date.localeCompare(a.date))
    .slice(0, Number(q.get('limit')));
  res.end(JSON.stringify({data}));
}).listen(8080);
